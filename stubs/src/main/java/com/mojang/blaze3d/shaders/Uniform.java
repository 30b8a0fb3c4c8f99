// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.shaders;

public class Uniform extends AbstractUniform {
    private final String name;
    private float[] values = new float[0];

    public Uniform(String name) {
        this.name = name;
    }


    public float[] values() {
        return values;
    }

    @Override
    public void m_5985_(float value) {
        values = new float[] {value};
    }

    @Override
    public void m_7971_(float a, float b) {
        values = new float[] {a, b};
    }

    @Override
    public void m_5889_(float a, float b, float c) {
        values = new float[] {a, b, c};
    }

    @Override
    public void m_5805_(float a, float b, float c, float d) {
        values = new float[] {a, b, c, d};
    }

    @Override
    public void m_142617_(int value) {
        values = new float[] {value};
    }

    @Override
    public void m_5941_(float[] values) {
        this.values = values.clone();
    }
}
