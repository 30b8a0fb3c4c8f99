// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block;

public enum RenderShape {
    INVISIBLE, MODEL
}
