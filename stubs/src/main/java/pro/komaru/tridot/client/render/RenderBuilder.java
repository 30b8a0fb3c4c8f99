// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class RenderBuilder {
    public static RenderBuilder create() {
        return new RenderBuilder();
    }

    public RenderBuilder setRenderType(RenderType renderType) { return this; }
    public RenderBuilder setUV(TextureAtlasSprite sprite) { return this; }
    public RenderBuilder setColor(float r, float g, float b) { return this; }
    public RenderBuilder setAlpha(float a) { return this; }
    /**
     * Draws no quad here, unlike Tridot; every setter ignores its argument.
     */
    public RenderBuilder renderCenteredQuad(PoseStack poseStack, float size) { return this; }
    public RenderBuilder endBatch() { return this; }
}
