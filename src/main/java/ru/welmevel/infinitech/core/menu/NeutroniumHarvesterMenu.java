/*
 * Shows a single output slot for the harvester next to the player's inventory. Unlike the other
 * machine menus, it accepts any block entity and takes the slot from the capability's handler
 * itself.
 */
package ru.welmevel.infinitech.core.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.wrapper.InvWrapper;

import pro.komaru.tridot.client.render.gui.screen.ContainerMenuBase;
import pro.komaru.tridot.client.render.gui.screen.ResultSlot;

import ru.welmevel.infinitech.registries.MenuRegistry;

public class NeutroniumHarvesterMenu extends ContainerMenuBase {
    public BlockEntity blockEntity;

    public NeutroniumHarvesterMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.NEUTRONIUM_HARVESTER.get(), windowId);
        blockEntity = world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if (blockEntity != null) {
            // Slot 0 of the exposed item handler becomes a result slot at (18, 16); it is added
            // only when the capability is present.
            blockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(h -> this.m_38897_(new ResultSlot(h, 0, 18, 16)));
        }
        // The player inventory starts at (8, 84) whether or not the slot was added.
        layoutPlayerInventorySlots(8, 84);
    }
}
