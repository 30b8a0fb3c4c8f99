// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public class ChunkPos {
    public ChunkPos(BlockPos pos) {
    }
}
