// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    private final List<CubeDefinition> cubes = new ArrayList<>();
    private int xTexOffs;
    private int yTexOffs;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int x, int y) {
        this.xTexOffs = x;
        this.yTexOffs = y;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    private CubeListBuilder add(String comment, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
        cubes.add(new CubeDefinition(comment, xTexOffs, yTexOffs, x, y, z, w, h, d, grow, mirror));
        return this;
    }

    public CubeListBuilder m_171517_(String comment, float x, float y, float z, int w, int h, int d, CubeDeformation grow, int texU, int texV) {
        m_171514_(texU, texV);
        return add(comment, x, y, z, w, h, d, grow, mirror);
    }

    public CubeListBuilder m_171525_(String comment, float x, float y, float z, int w, int h, int d, int texU, int texV) {
        m_171514_(texU, texV);
        return add(comment, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror);
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        return add(null, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror);
    }

    public CubeListBuilder m_171534_(String comment, float x, float y, float z, float w, float h, float d) {
        return add(comment, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror);
    }

    public CubeListBuilder m_171539_(String comment, float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        return add(comment, x, y, z, w, h, d, grow, mirror);
    }

    public CubeListBuilder m_171496_(float x, float y, float z, float w, float h, float d, boolean mirror) {
        return add(null, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror);
    }

    public CubeListBuilder m_171506_(float x, float y, float z, float w, float h, float d, CubeDeformation grow, float texScaleU, float texScaleV) {
        return add(null, x, y, z, w, h, d, grow, mirror);
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation grow) {
        return add(null, x, y, z, w, h, d, grow, mirror);
    }

    public List<CubeDefinition> m_171557_() {
        return List.copyOf(cubes);
    }
}
