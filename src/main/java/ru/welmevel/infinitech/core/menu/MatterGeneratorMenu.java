/*
 * Lays out the matter generator's screen: a 3x3 grid of input slots on the left and a 3x3 grid of
 * output slots on the right, each backed by the matching tile handler, then the player's inventory
 * from (8, 84). The machine slots appear only when the block entity is a MatterGeneratorTile.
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
import pro.komaru.tridot.client.render.gui.screen.ResultSlot;

import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.block.tile.MatterGeneratorTile;

public class MatterGeneratorMenu extends ContainerMenuBase {
    public BlockEntity blockEntity;

    public MatterGeneratorMenu(int windowId, Level world, BlockPos pos, Inventory playerInventory, Player player) {
        super(MenuRegistry.MATTER_GENERATOR.get(), windowId);
        blockEntity = world.m_7702_(pos);
        this.playerEntity = player;
        this.playerInventory = new InvWrapper(playerInventory);

        if (blockEntity != null && blockEntity instanceof MatterGeneratorTile tile) {

            int cols = 3;
            int rows = 3;
            // The 9 * (3 - cols) term centres narrower grids; with 3 columns it is 0, so inputs
            // start at x 17 and y 18 - 27 = -9.
            int inputStartX = 17 + (9 * (3 - cols));
            int inputStartY = 18 - (rows * 18) / 2;

            int slotIdx = 0;
            for (int y = 0; y < rows; ++y) {
                for (int x = 0; x < cols; ++x) {
                    // Handler slots 0 to 8 in row order become menu indices 0 to 8; the outputs
                    // then take indices 9 to 17.
                    this.m_38897_(new SlotItemHandler(tile.itemHandler, slotIdx++, inputStartX + x * 18, inputStartY + y * 18));
                }
            }

            // Outputs start at x 107, on the same top row as the inputs.
            int outStartX = 107 + (9 * (3 - cols));
            int outStartY = 18 - (rows * 18) / 2;

            slotIdx = 0;
            for (int y = 0; y < rows; ++y) {
                for (int x = 0; x < cols; ++x) {
                    this.m_38897_(new ResultSlot(tile.itemOutputHandler, slotIdx++, outStartX + x * 18, outStartY + y * 18));
                }
            }
        }
        layoutPlayerInventorySlots(8, 84);
    }

    /**
     * 9 input slots plus 9 output slots.
     */
    public int getInventorySize() {
        return 18;
    }

}
