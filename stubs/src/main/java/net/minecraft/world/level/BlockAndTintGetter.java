// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level;

public interface BlockAndTintGetter extends BlockGetter {
}
