// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

// The whole atlas: u and v run from 0 to 1.
public class TextureAtlasSprite {
    public TextureAtlasSprite(ResourceLocation atlasLocation, ResourceLocation name) {
    }

    public float m_118409_() { return 0F; }
    public float m_118410_() { return 1F; }
    public float m_118411_() { return 0F; }
    public float m_118412_() { return 1F; }
}
