// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private static final Container emptyInventory = new SimpleContainer(0);
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(emptyInventory, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    public boolean m_5857_(ItemStack stack) {
        if (stack.m_41619_()) return false;
        return itemHandler.isItemValid(index, stack);
    }

    public ItemStack m_7993_() { return getItemHandler().getStackInSlot(index); }

    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) getItemHandler()).setStackInSlot(index, stack);
        this.m_6654_();
    }

    public void m_269060_(ItemStack stack) {
        ((IItemHandlerModifiable) getItemHandler()).setStackInSlot(index, stack);
        this.m_6654_();
    }

    public void m_40234_(ItemStack oldStackIn, ItemStack newStackIn) {}

    public int m_6641_() { return itemHandler.getSlotLimit(index); }

    public int m_5866_(ItemStack stack) {
        ItemStack maxAdd = stack.m_41777_();
        int maxInput = stack.m_41741_();
        maxAdd.m_41764_(maxInput);
        IItemHandler handler = getItemHandler();
        ItemStack currentStack = handler.getStackInSlot(index);
        if (handler instanceof IItemHandlerModifiable modifiable) {
            modifiable.setStackInSlot(index, ItemStack.f_41583_);
            ItemStack remainder = modifiable.insertItem(index, maxAdd, true);
            modifiable.setStackInSlot(index, currentStack);
            return maxInput - remainder.m_41613_();
        }
        ItemStack remainder = handler.insertItem(index, maxAdd, true);
        return currentStack.m_41613_() + maxInput - remainder.m_41613_();
    }

    public boolean m_8010_(Player playerIn) {
        return !getItemHandler().extractItem(index, 1, true).m_41619_();
    }

    public ItemStack m_6201_(int amount) {
        return getItemHandler().extractItem(index, amount, false);
    }

    public IItemHandler getItemHandler() { return itemHandler; }

    public boolean isSameInventory(Slot other) {
        return other instanceof SlotItemHandler s && s.getItemHandler() == this.itemHandler;
    }
}
