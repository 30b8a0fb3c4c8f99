package ru.welmevel.infinitech.core.util;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ru.welmevel.infinitech.registries.block.tile.AbstractGeneratorTile;

public class Utils {

    /**
     * Sends the tile's update packet to the players watching its chunk.
     */
    public static void updateTileEntityPacket(BlockEntity tile) {
        AbstractGeneratorTile.updateTileEntityPacket(tile);
    }

    /**
     * Places the state only where the player may build; returns whether it was placed.
     */
    public static boolean checkedPlaceBlock(ServerPlayer player, BlockPos pos, BlockState state) {
        Level level = player.m_9236_();
        if (!player.m_36326_() || !level.m_7966_(player, pos)) return false;
        return level.m_46597_(pos, state);
    }
}
