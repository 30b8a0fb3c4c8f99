// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
