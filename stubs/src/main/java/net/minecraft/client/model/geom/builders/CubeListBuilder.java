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



    private CubeListBuilder add(String comment, float x, float y, float z, float w, float h, float d, CubeDeformation grow, boolean mirror) {
        cubes.add(new CubeDefinition(comment, xTexOffs, yTexOffs, x, y, z, w, h, d, grow, mirror));
        return this;
    }



    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) {
        return add(null, x, y, z, w, h, d, CubeDeformation.f_171458_, mirror);
    }






    public List<CubeDefinition> m_171557_() {
        return List.copyOf(cubes);
    }
}
