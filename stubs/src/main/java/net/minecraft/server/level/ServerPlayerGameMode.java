// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerPlayerGameMode {
    protected ServerLevel f_9244_;
    protected final ServerPlayer f_9245_;
    private GameType gameModeForPlayer = GameType.SURVIVAL;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.f_9245_ = player;
        this.f_9244_ = player.m_284548_();
    }

    public GameType m_9290_() {
        return gameModeForPlayer;
    }


    public boolean m_9295_() {
        return gameModeForPlayer.m_46407_();
    }

    public boolean m_9280_(BlockPos pos) {
        BlockState state = f_9244_.m_8055_(pos);
        if (state.m_60795_()) return false;
        BlockEntity blockEntity = f_9244_.m_7702_(pos);
        Block block = state.m_60734_();
        block.m_5707_(f_9244_, pos, state, f_9245_);
        boolean removed = f_9244_.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        if (m_9295_()) return removed;
        ItemStack tool = f_9245_.m_21205_();
        ItemStack toolCopy = tool.m_41777_();
        boolean canHarvest = !state.m_60834_() || (!tool.m_41619_() && tool.m_41720_().isCorrectToolForDrops(tool, state));
        if (!tool.m_41619_()) tool.m_41720_().m_6813_(tool, f_9244_, state, pos, f_9245_);
        if (removed && canHarvest) block.m_6240_(f_9244_, f_9245_, pos, state, blockEntity, toolCopy);
        return removed;
    }
}
