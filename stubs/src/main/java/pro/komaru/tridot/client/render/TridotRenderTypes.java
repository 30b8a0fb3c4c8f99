// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.render;

import net.minecraft.client.renderer.RenderType;

public class TridotRenderTypes {
    public static final RenderType TRANSLUCENT_TEXTURE = RenderType.m_110466_();
    public static final RenderType TRANSLUCENT_PARTICLE = RenderType.m_110466_();
    public static final RenderType ADDITIVE_PARTICLE_TEXTURE = RenderType.m_110502_();
}
