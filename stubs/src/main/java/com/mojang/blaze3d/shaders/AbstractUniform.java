// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.shaders;

public class AbstractUniform {
    public void m_5985_(float value) {
    }

    public void m_7971_(float a, float b) {
    }

    public void m_5889_(float a, float b, float c) {
    }

    public void m_5805_(float a, float b, float c, float d) {
    }

    public void m_142617_(int value) {
    }

    public void m_5941_(float[] values) {
    }
}
