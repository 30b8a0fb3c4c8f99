// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.levelgen.structure;

public abstract class Structure {
}
