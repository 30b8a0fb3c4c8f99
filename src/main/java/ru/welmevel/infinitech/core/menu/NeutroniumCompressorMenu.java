/*
 * Builds the neutronium compressor's screen: input at (50, 16) and output at (114, 16), each slot
 * 0 of the tile's input and output handlers, then the player's inventory from (8, 84). The machine
 * slots are added only when the block entity is a NeutroniumCompressorTile that exposes an
 * item-handler capability.
 */
package ru.welmevel.infinitech.core.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import pro.komaru.tridot.client.render.gui.screen.ContainerMenuBase;
import pro.komaru.tridot.client.render.gui.screen.ResultSlot;

import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.block.tile.NeutroniumCompressorTile;

public class NeutroniumCompressorMenu extends ContainerMenuBase {
    public BlockEntity blockEntity;

    public NeutroniumCompressorMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.NEUTRONIUM_COMPRESSOR.get(), windowId);
        blockEntity = world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if (blockEntity != null && blockEntity instanceof NeutroniumCompressorTile tile) {
            // The capability gates the slots, but they read the tile's fields, so menu index 0 is
            // the input and 1 the output.
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> {
                this.m_38897_(new SlotItemHandler(tile.itemHandler, 0, 50, 16));
                this.m_38897_(new ResultSlot(tile.itemOutputHandler, 0, 114, 16));
            });
        }
        layoutPlayerInventorySlots(8, 84);
    }

    /**
     * Counts the input and output slots.
     */
    public int getInventorySize() {
        return 2;
    }
}
