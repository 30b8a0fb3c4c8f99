// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

// Every handler behind a slot here is modifiable.
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler;
    private final int index;

    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(new SimpleContainer(0), index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return !stack.m_41619_() && itemHandler.isItemValid(index, stack);
    }

    @Override
    public ItemStack m_7993_() { return itemHandler.getStackInSlot(index); }

    @Override
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        m_6654_();
    }

    @Override
    public int m_6641_() { return itemHandler.getSlotLimit(index); }

    // How many of the stack the slot takes when empty.
    @Override
    public int m_5866_(ItemStack stack) {
        // Casts outright; for an unmodifiable handler Forge instead simulates the insert over the
        // current contents and adds their count.
        IItemHandlerModifiable handler = (IItemHandlerModifiable) itemHandler;
        ItemStack current = handler.getStackInSlot(index);
        handler.setStackInSlot(index, ItemStack.f_41583_);
        ItemStack remainder = handler.insertItem(index, stack.m_255036_(stack.m_41741_()), true);
        handler.setStackInSlot(index, current);
        return stack.m_41741_() - remainder.m_41613_();
    }

    @Override
    public boolean m_8010_(Player playerIn) {
        return !itemHandler.extractItem(index, 1, true).m_41619_();
    }

    @Override
    public ItemStack m_6201_(int amount) {
        return itemHandler.extractItem(index, amount, false);
    }
}
