// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    public final NonNullList<ItemStack> f_19147_;
    private final List<ContainerListener> listeners = new ArrayList<>();

    public SimpleContainer(int size) {
        this.f_19147_ = NonNullList.m_122780_(size, ItemStack.f_41583_);
    }

    public void m_19164_(ContainerListener listener) {
        listeners.add(listener);
    }

    @Override
    public ItemStack m_8020_(int slot) {
        // No range check here; the game returns the empty stack for a slot outside the list.
        return f_19147_.get(slot);
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack out = ContainerHelper.m_18969_(f_19147_, slot, amount);
        if (!out.m_41619_()) m_6596_();
        return out;
    }

    // Merges into matching stacks first, then puts the rest in the first empty slot; returns what did not fit.
    public ItemStack m_19173_(ItemStack stack) {
        ItemStack rest = stack.m_41777_();
        for (ItemStack s : f_19147_) {
            int move = Math.min(rest.m_41613_(), Math.min(m_6893_(), s.m_41741_()) - s.m_41613_());
            if (!s.m_41619_() && ItemStack.m_150942_(s, rest) && move > 0) {
                s.m_41769_(move);
                rest.m_41774_(move);
                m_6596_();
            }
        }
        for (int i = 0; i < m_6643_() && !rest.m_41619_(); i++) {
            if (f_19147_.get(i).m_41619_()) {
                m_6836_(i, rest);
                return ItemStack.f_41583_;
            }
        }
        return rest.m_41619_() ? ItemStack.f_41583_ : rest;
    }

    @Override
    public ItemStack m_8016_(int slot) {
        return ContainerHelper.m_18966_(f_19147_, slot);
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        f_19147_.set(slot, stack);
        if (stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        m_6596_();
    }

    @Override
    public int m_6643_() {
        return f_19147_.size();
    }

    @Override
    public void m_6596_() {
        for (ContainerListener l : listeners) l.m_5757_(this);
    }

    @Override
    public void m_6211_() {
        f_19147_.clear();
        m_6596_();
    }
}
