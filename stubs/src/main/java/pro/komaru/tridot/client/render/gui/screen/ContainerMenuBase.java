// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.render.gui.screen;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public abstract class ContainerMenuBase extends AbstractContainerMenu {
    public Player playerEntity;
    public IItemHandler playerInventory;
    private int playerSlotsStart;

    protected ContainerMenuBase(@Nullable MenuType<?> type, int id) {
        super(type, id);
    }

    // The menu's own slots, before the player's.
    public int getInventorySize() {
        return playerSlotsStart;
    }

    // Shift-click: the menu's slots to the player's inventory and back.
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        ItemStack copy = stack.m_41777_();
        int size = getInventorySize();
        if (index < size ? !this.m_38903_(stack, size, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, size, false)) {
            return ItemStack.f_41583_;
        }
        if (stack.m_41619_()) {
            slot.m_269060_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        if (stack.m_41613_() == copy.m_41613_()) {
            return ItemStack.f_41583_;
        }
        slot.m_142406_(player, stack);
        return copy;
    }

    // The three rows (slots 9-35), then the hotbar (0-8) 58 pixels below the first row.
    public void layoutPlayerInventorySlots(int leftCol, int topRow) {
        playerSlotsStart = this.f_38839_.size();
        for (int i = 9; i < 45; i++) {
            int slot = i % 36;
            this.m_38897_(new SlotItemHandler(playerInventory, slot, leftCol + slot % 9 * 18, slot < 9 ? topRow + 58 : topRow + (slot / 9 - 1) * 18));
        }
    }
}
