// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class EmptyHandler implements IItemHandlerModifiable {
    public static final IItemHandler INSTANCE = new EmptyHandler();

    @Override
    public int getSlots() { return 0; }

    @Override
    public ItemStack getStackInSlot(int slot) { return ItemStack.f_41583_; }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return stack; }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.f_41583_; }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {}

    @Override
    public int getSlotLimit(int slot) { return 0; }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) { return false; }
}
