// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float r, float g, float b, float a) {
    }
}
