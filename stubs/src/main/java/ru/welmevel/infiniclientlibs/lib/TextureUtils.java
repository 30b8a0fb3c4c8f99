// Stand-in for infiniclientlibs: only what infinitech uses.
package ru.welmevel.infiniclientlibs.lib;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class TextureUtils {
    private static final TextureAtlasSprite MISSING = new TextureAtlasSprite(new ResourceLocation("minecraft", "textures/atlas/blocks.png"), new ResourceLocation("minecraft", "missingno"));

    public static TextureAtlasSprite getMissingSprite() {
        return MISSING;
    }
}
