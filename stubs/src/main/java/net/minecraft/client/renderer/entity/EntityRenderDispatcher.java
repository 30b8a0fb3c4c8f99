// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer.entity;

import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public Quaternionf m_253208_() {
        return new Quaternionf();
    }
}
