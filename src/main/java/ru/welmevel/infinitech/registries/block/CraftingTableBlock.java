/*
 * Opens the extreme crafting menu when the block is used. When world.f_46443_ is set it answers
 * SUCCESS and stops there. Otherwise it builds a MenuProvider whose title comes from a fixed key
 * string and whose menu wraps the level and position. It then hands that provider and the position
 * to Forge's NetworkHooks.
 */
package ru.welmevel.infinitech.registries.block;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.core.menu.ExtremeCraftingMenu;

/**
 * The extreme crafting table. Its menu gets the level and position, so the menu can check the
 * block and compute results.
 */
public class CraftingTableBlock extends Block {

    public CraftingTableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Returning here means the ServerPlayer cast below runs only when f_46443_ is false.
        if (world.f_46443_) return InteractionResult.SUCCESS;

        MenuProvider containerProvider = new MenuProvider() {
            @Override
            public @NotNull Component m_5446_() {
                return Component.m_237115_("block.infinitech.extreme_crafting_table");
            }

            @Override
            public AbstractContainerMenu m_7208_(int containerId, @NotNull Inventory playerInventory, @NotNull Player playerEntity) {
                return new ExtremeCraftingMenu(containerId, playerInventory, ContainerLevelAccess.m_39289_(world, pos));
            }
        };
        // The BlockPos overload of openScreen also sends pos with the open request, so the
        // receiving side can build its menu for the same block.
        NetworkHooks.openScreen((ServerPlayer) player, containerProvider, pos);
        return InteractionResult.CONSUME;
    }
}
