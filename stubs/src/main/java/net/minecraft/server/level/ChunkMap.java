// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.level.ChunkPos;

public class ChunkMap {
    private final ServerLevel level;

    ChunkMap(ServerLevel level) {
        this.level = level;
    }

    /**
     * Ignores both arguments and returns every player in the level.
     */
    public List<ServerPlayer> m_183262_(ChunkPos pos, boolean boundaryOnly) {
        return level.m_6907_();
    }
}
