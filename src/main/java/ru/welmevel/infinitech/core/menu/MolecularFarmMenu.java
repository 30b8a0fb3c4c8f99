/*
 * Builds the molecular farm's screen, sizing its input and output grids by the tile's tier and
 * tracking the tile's data access, then adds the player's inventory at (8, 142). Input slots come
 * before output slots in the menu.
 */
package ru.welmevel.infinitech.core.menu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import pro.komaru.tridot.client.render.gui.screen.ContainerMenuBase;
import pro.komaru.tridot.client.render.gui.screen.ResultSlot;

import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.block.tile.MolecularFarmTile;

public class MolecularFarmMenu extends ContainerMenuBase {
    public final MolecularFarmTile tile;

    public MolecularFarmMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.MOLECULAR_FARM.get(), windowId);
        tile = (MolecularFarmTile)world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if(tile != null){

            // Tier 1 gives one input and a 3x1 output row; tier 2 a 3x1 input row and 3x3 outputs;
            // any other tier 3x3 inputs and 4x4 outputs.
            int inCols = tile.tier == 1 ? 1 : 3;
            int inRows = tile.tier == 1 ? 1 : (tile.tier == 2 ? 1 : 3);
            // Grids are centred vertically around y 68 and shifted right by 9 pixels per missing
            // column; for tier 1 the input lands at (34, 59) and the outputs start at (101, 59).
            int inputStartX = 16 + (9 * (3 - inCols));
            int inputStartY = 68 - (inRows * 18) / 2;

            int slotIdx = 0;
            for (int y = 0; y < inRows; ++y) {
                for (int x = 0; x < inCols; ++x) {
                    this.m_38897_(new SlotItemHandler(tile.itemHandler, slotIdx++, inputStartX + x * 18, inputStartY + y * 18));
                }
            }

            int outCols = tile.tier == 1 ? 3 : (tile.tier == 2 ? 3 : 4);
            int outRows = tile.tier == 1 ? 1 : (tile.tier == 2 ? 3 : 4);
            int outStartX = 92 + (9 * (4 - outCols));
            int outStartY = 68 - (outRows * 18) / 2;

            slotIdx = 0;
            for (int y = 0; y < outRows; ++y) {
                for (int x = 0; x < outCols; ++x) {
                    this.m_38897_(new ResultSlot(tile.itemOutputHandler, slotIdx++, outStartX + x * 18, outStartY + y * 18));
                }
            }

            // The tile's data access is added to the menu's tracked data.
            this.m_38884_(tile.dataAccess);
        }

        layoutPlayerInventorySlots(8, 142);
    }

    /**
     * Read from the tile's slot counts rather than from the grid sizes chosen above.
     */
    public int getInventorySize() {
        return tile.inputSlotsCount + tile.outputSlotsCount;
    }
}
