// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderStateShard {
    public static final TransparencyStateShard f_110135_ = new TransparencyStateShard();
    public static final ShaderStateShard f_173066_ = new ShaderStateShard(() -> null);
    public static final CullStateShard f_110110_ = new CullStateShard();
    public static final WriteMaskStateShard f_110115_ = new WriteMaskStateShard();
    public static final LightmapStateShard f_110152_ = new LightmapStateShard();
    public static final OverlayStateShard f_110154_ = new OverlayStateShard();

    public static class TransparencyStateShard extends RenderStateShard {
    }

    public static class ShaderStateShard extends RenderStateShard {
        /**
         * The supplier is ignored here; in Minecraft the shard keeps it and binds that shader when
         * a render type using it is set up.
         */
        public ShaderStateShard(Supplier<ShaderInstance> shader) {
        }
    }

    public static class EmptyTextureStateShard extends RenderStateShard {
    }

    public static class TextureStateShard extends EmptyTextureStateShard {
        public TextureStateShard(ResourceLocation texture, boolean blur, boolean mipmap) {
        }
    }

    public static class CullStateShard extends RenderStateShard {
    }

    public static class LightmapStateShard extends RenderStateShard {
    }

    public static class OverlayStateShard extends RenderStateShard {
    }

    public static class WriteMaskStateShard extends RenderStateShard {
    }
}
