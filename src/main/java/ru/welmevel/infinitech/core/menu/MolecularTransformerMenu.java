/*
 * Builds the molecular transformer's screen with an input slot above an output slot, both slot 0
 * of the tile's handlers, then the player's inventory from (8, 128). The two machine slots are
 * added only when the block entity is a MolecularTransformerTile with an item-handler capability.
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
import ru.welmevel.infinitech.registries.block.tile.MolecularTransformerTile;

public class MolecularTransformerMenu extends ContainerMenuBase {
    public BlockEntity blockEntity;

    public MolecularTransformerMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.MOLECULAR_TRANSFORMER.get(), windowId);
        blockEntity = world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if (blockEntity != null && blockEntity instanceof MolecularTransformerTile tile) {
            // The capability only decides whether slots are added; they use the tile's handlers
            // directly, which makes menu index 0 the input and 1 the output.
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> {
                this.m_38897_(new SlotItemHandler(tile.itemHandler, 0, 19, 22));
                this.m_38897_(new ResultSlot(tile.itemOutputHandler, 0, 19, 66));
            });
        }
        layoutPlayerInventorySlots(8, 128);
    }

    /**
     * Counts the two machine slots that come before the player inventory.
     */
    public int getInventorySize() {
        return 2;
    }

}
