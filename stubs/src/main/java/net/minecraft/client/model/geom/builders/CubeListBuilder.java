// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int x, int y) {
        return this;
    }

    /**
     * Ignores its arguments; no cube is kept.
     */
    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        return this;
    }
}
