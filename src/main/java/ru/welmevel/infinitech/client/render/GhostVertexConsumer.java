/*
 * Wraps another vertex consumer so geometry looks like a tinted, wavering ghost: positions sway
 * sideways with a sine of y and time, the colour given to m_6122_ is replaced by one fixed tint
 * with the constructor's alpha, and all other calls pass straight through.
 */
package ru.welmevel.infinitech.client.render;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class GhostVertexConsumer implements VertexConsumer {
    private final VertexConsumer wrapped;
    private final float alpha;
    private final float time;

    public GhostVertexConsumer(VertexConsumer wrapped, float alpha, float time) {
        this.wrapped = wrapped;
        this.alpha = alpha;
        this.time = time;
    }

    @Override
    public VertexConsumer m_5483_(double x, double y, double z) {
        // The offset is at most 0.02 either way and is added to both x and z, so vertices at
        // different y sway by different amounts while y itself is untouched.
        double offset = Math.sin(y * 10 + time) * 0.02;
        return wrapped.m_5483_(x + offset, y, z + offset);
    }

    @Override
    public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
        // Incoming colour is ignored; with alpha 0.45 the alpha channel becomes (int) 114.75 =
        // 114.
        return wrapped.m_6122_(100, 200, 255, (int) (255 * this.alpha));
    }

    @Override
    public VertexConsumer m_7421_(float u, float v) {
        return wrapped.m_7421_(u, v);
    }

    @Override
    public VertexConsumer m_7122_(int u, int v) {
        return wrapped.m_7122_(u, v);
    }

    @Override
    public VertexConsumer m_7120_(int u, int v) {
        return wrapped.m_7120_(u, v);
    }

    @Override
    public VertexConsumer m_5601_(float x, float y, float z) {
        return wrapped.m_5601_(x, y, z);
    }

    @Override
    public void m_5752_() {
        wrapped.m_5752_();
    }

    @Override
    public void m_7404_(int r, int g, int b, int a) {
        wrapped.m_7404_(r, g, b, a);
    }

    @Override
    public void m_141991_() {
        wrapped.m_141991_();
    }
}
