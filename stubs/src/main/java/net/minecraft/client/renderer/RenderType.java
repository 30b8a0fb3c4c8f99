// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;

    public RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, Runnable setupState, Runnable clearState) {
        super(name, setupState, clearState);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }




    public String name() {
        return f_110133_;
    }

    public static CompositeRenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }


    private static final RenderType CUTOUT = simple("cutout");
    private static final RenderType TRANSLUCENT = simple("translucent");
    private static final RenderType LIGHTNING = simple("lightning");
    private static final Map<String, RenderType> BY_TEXTURE = new HashMap<>();

    private static RenderType simple(String name) {
        return m_173215_(name, com.mojang.blaze3d.vertex.DefaultVertexFormat.f_85811_, VertexFormat.Mode.QUADS, 256, false, false, CompositeState.m_110628_().m_110691_(true));
    }

    private static RenderType textured(String kind, ResourceLocation texture) {
        return BY_TEXTURE.computeIfAbsent(kind + ":" + texture, k -> m_173215_(kind, com.mojang.blaze3d.vertex.DefaultVertexFormat.f_85812_, VertexFormat.Mode.QUADS, 256, true, false,
                CompositeState.m_110628_().m_173290_(new TextureStateShard(texture, false, false)).m_110691_(true)));
    }



    public static RenderType m_110463_() {
        return CUTOUT;
    }

    public static RenderType m_110466_() {
        return TRANSLUCENT;
    }

    public static RenderType m_110502_() {
        return LIGHTNING;
    }



    public static RenderType m_110458_(ResourceLocation texture) {
        return textured("entity_cutout_no_cull", texture);
    }

    public static RenderType m_110473_(ResourceLocation texture) {
        return textured("entity_translucent", texture);
    }

    public static RenderType m_234338_(ResourceLocation texture) {
        return textured("entity_translucent_emissive", texture);
    }

    public static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, () -> {}, () -> {});
            this.state = state;
        }

        public CompositeState state() {
            return state;
        }
    }

    public static final class CompositeState {
        final EmptyTextureStateShard textureState;
        final ShaderStateShard shaderState;
        final TransparencyStateShard transparencyState;
        final boolean outline;

        CompositeState(CompositeStateBuilder b, boolean outline) {
            this.textureState = b.textureState;
            this.shaderState = b.shaderState;
            this.transparencyState = b.transparencyState;
            this.outline = outline;
        }

        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }
    }

    public static class CompositeStateBuilder {
        private EmptyTextureStateShard textureState = RenderStateShard.f_110147_;
        private ShaderStateShard shaderState = RenderStateShard.f_173096_;
        private TransparencyStateShard transparencyState = RenderStateShard.f_110134_;

        CompositeStateBuilder() {
        }

        public CompositeStateBuilder m_173290_(EmptyTextureStateShard state) {
            this.textureState = state;
            return this;
        }

        public CompositeStateBuilder m_173292_(ShaderStateShard state) {
            this.shaderState = state;
            return this;
        }

        public CompositeStateBuilder m_110685_(TransparencyStateShard state) {
            this.transparencyState = state;
            return this;
        }


        public CompositeStateBuilder m_110661_(CullStateShard state) {
            return this;
        }

        public CompositeStateBuilder m_110671_(LightmapStateShard state) {
            return this;
        }

        public CompositeStateBuilder m_110677_(OverlayStateShard state) {
            return this;
        }



        public CompositeStateBuilder m_110687_(WriteMaskStateShard state) {
            return this;
        }

        public CompositeState m_110691_(boolean outline) {
            return new CompositeState(this, outline);
        }
    }
}
