// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

// The handlers' slots one after another.
public class CombinedInvWrapper implements IItemHandlerModifiable {
    private final IItemHandlerModifiable[] itemHandler;

    public CombinedInvWrapper(IItemHandlerModifiable... itemHandler) {
        this.itemHandler = itemHandler;
    }

    private record At(IItemHandlerModifiable handler, int slot) {}

    /**
     * A slot past the total throws ArrayIndexOutOfBoundsException here, and a negative slot
     * reaches the first handler unchanged; Forge's wrapper gives empty results for out-of-range
     * slots instead.
     */
    private At at(int slot) {
        int i = 0;
        while (slot >= itemHandler[i].getSlots()) slot -= itemHandler[i++].getSlots();
        return new At(itemHandler[i], slot);
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        At at = at(slot);
        at.handler().setStackInSlot(at.slot(), stack);
    }

    @Override
    public int getSlots() {
        int slots = 0;
        for (IItemHandlerModifiable handler : itemHandler) slots += handler.getSlots();
        return slots;
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        At at = at(slot);
        return at.handler().getStackInSlot(at.slot());
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        At at = at(slot);
        return at.handler().insertItem(at.slot(), stack, simulate);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        At at = at(slot);
        return at.handler().extractItem(at.slot(), amount, simulate);
    }

    @Override
    public int getSlotLimit(int slot) {
        At at = at(slot);
        return at.handler().getSlotLimit(at.slot());
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        At at = at(slot);
        return at.handler().isItemValid(at.slot(), stack);
    }
}
