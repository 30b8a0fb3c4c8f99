// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    UnbakedModel m_245361_(ResourceLocation location);

    BakedModel m_245240_(ResourceLocation location, ModelState state);
}
