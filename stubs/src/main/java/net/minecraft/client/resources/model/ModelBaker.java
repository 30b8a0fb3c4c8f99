// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.resources.model;

import java.util.function.Function;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public interface ModelBaker {
    UnbakedModel m_245361_(ResourceLocation location);

    BakedModel m_245240_(ResourceLocation location, ModelState state);


    default BakedModel bake(ResourceLocation location, ModelState state, Function<Material, TextureAtlasSprite> sprites) {
        return m_245240_(location, state);
    }
}
