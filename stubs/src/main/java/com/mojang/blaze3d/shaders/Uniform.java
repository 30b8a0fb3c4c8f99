// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.shaders;

public class Uniform {
    private float[] values = new float[0];

    public float[] values() {
        return values;
    }

    public void m_5985_(float value) {
        values = new float[] {value};
    }

    public void m_5941_(float[] values) {
        this.values = values;
    }
}
