// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import snownee.jade.api.BlockAccessor;

public class BlockAccessorImpl implements BlockAccessor {
    private final Block block;
    private final BlockEntity blockEntity;
    /**
     * Server data starts empty here, unlike Jade, which fills it with data sent from the server.
     */
    private final CompoundTag serverData = new CompoundTag();

    public BlockAccessorImpl(Level level, Player player, BlockPos pos) {
        this.block = level.m_8055_(pos).m_60734_();
        this.blockEntity = level.m_7702_(pos);
    }

    @Override
    public CompoundTag getServerData() {
        return serverData;
    }

    @Override
    public Block getBlock() {
        return block;
    }

    @Override
    public BlockEntity getBlockEntity() {
        return blockEntity;
    }
}
