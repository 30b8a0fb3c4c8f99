// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.api;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class Utils {
    public static class Render {
        public static TextureAtlasSprite getSprite(String modId, String path) {
            return new TextureAtlasSprite(new ResourceLocation("minecraft", "textures/atlas/particles.png"), new ResourceLocation(modId, path));
        }
    }
}
