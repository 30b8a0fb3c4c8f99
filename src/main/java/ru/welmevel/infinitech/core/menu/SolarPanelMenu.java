/*
 * Builds the solar panel's container menu on the block entity found at the given position. When
 * that entity is a SolarPanelTile, one slot is added per slot of its item handler, in a
 * three-column grid. The player inventory follows at (8, 84), so panel slots take the lowest
 * indices. getInventorySize reports the panel's slot count, or 0, by the same type check.
 */
package ru.welmevel.infinitech.core.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import pro.komaru.tridot.client.render.gui.screen.ContainerMenuBase;

import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.block.tile.SolarPanelTile;

/**
 * The panel's nine charging slots, 3x3 left of the energy figures, over the player inventory.
 */
public class SolarPanelMenu extends ContainerMenuBase {
    public BlockEntity blockEntity;

    public SolarPanelMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.SOLAR_PANEL_MENU.get(), windowId);
        // May be absent or of another type; then no panel slots are added, and only the player
        // inventory is shown.
        blockEntity = world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if (blockEntity instanceof SolarPanelTile tile) {
            for (int i = 0; i < tile.itemHandler.getSlots(); ++i) {
                // Column i % 3 and row i / 3: for example, i = 4 sits at (-42, 26) and i = 8 at
                // (-24, 44); the negative x puts the grid left of the menu's origin.
                this.m_38897_(new SlotItemHandler(tile.itemHandler, i, -60 + (i % 3) * 18, 8 + (i / 3) * 18));
            }
        }
        // Called after the panel slots, so indices 0 to getInventorySize() - 1 belong to the
        // panel.
        layoutPlayerInventorySlots(8, 84);
    }

    public int getInventorySize() {
        // Uses the same check as the constructor, so it matches the number of slots actually
        // added.
        return blockEntity instanceof SolarPanelTile tile ? tile.itemHandler.getSlots() : 0;
    }
}
