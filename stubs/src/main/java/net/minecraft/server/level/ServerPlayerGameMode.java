// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    /**
     * Skips Minecraft's game-mode checks, break event and pre-break hook; the block just becomes
     * air before mining and drops.
     */
    public boolean m_9280_(BlockPos pos) {
        Level level = player.m_9236_();
        BlockState state = level.m_8055_(pos);
        BlockEntity blockEntity = level.m_7702_(pos);
        if (!level.m_46597_(pos, Blocks.f_50016_.m_49966_())) return false;
        ItemStack tool = player.m_21205_();
        ItemStack toolCopy = tool.m_41777_();
        boolean canHarvest = !state.m_60834_() || tool.m_41720_().isCorrectToolForDrops(tool, state);
        tool.m_41720_().m_6813_(tool, level, state, pos, player);
        if (canHarvest) state.m_60734_().m_6240_(level, player, pos, state, blockEntity, toolCopy);
        return true;
    }
}
