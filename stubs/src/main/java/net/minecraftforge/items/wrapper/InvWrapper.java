// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Unlike Forge's InvWrapper, this stub has no equals or hashCode, so two wrappers of one container
 * are not equal.
 */
public class InvWrapper implements IItemHandlerModifiable {
    private final Container inv;

    public InvWrapper(Container inv) { this.inv = inv; }

    @Override
    public int getSlots() { return inv.m_6643_(); }

    @Override
    public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }

    // As much of the stack as the slot takes; an empty slot taking all of it holds the stack itself.
    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_()) return ItemStack.f_41583_;
        ItemStack inSlot = inv.m_8020_(slot);
        if (!inSlot.m_41619_() && !ItemHandlerHelper.canItemStacksStack(stack, inSlot) || !inv.m_7013_(slot, stack)) return stack;
        int moved = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), getSlotLimit(slot)) - inSlot.m_41613_());
        if (moved <= 0) return stack;
        if (!simulate) {
            inv.m_6836_(slot, inSlot.m_41619_() && moved == stack.m_41613_() ? stack : stack.m_255036_(inSlot.m_41613_() + moved));
            inv.m_6596_();
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack inSlot = inv.m_8020_(slot);
        if (amount == 0 || inSlot.m_41619_()) return ItemStack.f_41583_;
        if (simulate) return inSlot.m_255036_(Math.min(inSlot.m_41613_(), amount));
        ItemStack taken = inv.m_7407_(slot, Math.min(inSlot.m_41613_(), amount));
        inv.m_6596_();
        return taken;
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }

    @Override
    public int getSlotLimit(int slot) { return inv.m_6893_(); }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return inv.m_7013_(slot, stack); }
}
