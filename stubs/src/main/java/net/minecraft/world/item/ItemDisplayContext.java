// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    GUI,
    FIXED
}
