// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.systems;


public class RenderSystem {
    private static final float[] shaderColor = {1F, 1F, 1F, 1F};

    public static void setShaderColor(float r, float g, float b, float a) {
        shaderColor[0] = r;
        shaderColor[1] = g;
        shaderColor[2] = b;
        shaderColor[3] = a;
    }












}
