// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

// Named only as tiers the mod's own tiers sort after; nothing reads their stats.
public enum Tiers {
    DIAMOND,
    NETHERITE
}
