// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import net.minecraft.resources.ResourceLocation;

// Only the name is kept: it is what a run reads from a buffer request.
public abstract class RenderType extends RenderStateShard {
    private static final RenderType CUTOUT = named("cutout");
    private static final RenderType TRANSLUCENT = named("translucent");
    private static final RenderType LIGHTNING = named("lightning");

    private final String name;

    private RenderType(String name) {
        this.name = name;
    }

    private static RenderType named(String name) {
        return new RenderType(name) {
        };
    }

    public String name() {
        return name;
    }

    public static RenderType m_173215_(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
        return named(name);
    }

    public static RenderType m_110463_() { return CUTOUT; }
    public static RenderType m_110466_() { return TRANSLUCENT; }
    public static RenderType m_110502_() { return LIGHTNING; }
    /**
     * The texture is ignored and each call gives a new object with a fixed name; Minecraft builds
     * the type from the texture and caches it per texture, so repeated calls with one texture give
     * the same object.
     */
    public static RenderType m_110458_(ResourceLocation texture) { return named("entity_cutout_no_cull"); }
    public static RenderType m_110473_(ResourceLocation texture) { return named("entity_translucent"); }
    public static RenderType m_234338_(ResourceLocation texture) { return named("entity_translucent_emissive"); }

    public static final class CompositeState {
        public static CompositeStateBuilder m_110628_() {
            return new CompositeStateBuilder();
        }
    }

    public static class CompositeStateBuilder {
        public CompositeStateBuilder m_173290_(EmptyTextureStateShard state) { return this; }
        public CompositeStateBuilder m_173292_(ShaderStateShard state) { return this; }
        public CompositeStateBuilder m_110685_(TransparencyStateShard state) { return this; }
        public CompositeStateBuilder m_110661_(CullStateShard state) { return this; }
        public CompositeStateBuilder m_110671_(LightmapStateShard state) { return this; }
        public CompositeStateBuilder m_110677_(OverlayStateShard state) { return this; }
        public CompositeStateBuilder m_110687_(WriteMaskStateShard state) { return this; }
        public CompositeState m_110691_(boolean outline) { return new CompositeState(); }
    }
}
