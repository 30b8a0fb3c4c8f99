// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.player;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

// Slots: 0-35 main (0-8 hotbar), 36-39 armor (feet to head), 40 off hand.
public class Inventory implements Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.m_122780_(36, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
    public final NonNullList<ItemStack> f_35976_ = NonNullList.m_122780_(1, ItemStack.f_41583_);
    private final List<NonNullList<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    /**
     * No hotbar check here; the game gives the empty stack when f_35977_ lies outside 0-8.
     */
    public ItemStack m_36056_() {
        return f_35974_.get(f_35977_);
    }

    private boolean hasRemainingSpaceForItem(ItemStack dest, ItemStack stack) {
        return !dest.m_41619_() && ItemStack.m_150942_(dest, stack) && dest.m_41613_() < Math.min(dest.m_41741_(), m_6893_());
    }

    public int m_36062_() {
        for (int i = 0; i < f_35974_.size(); i++) if (f_35974_.get(i).m_41619_()) return i;
        return -1;
    }

    public int m_36050_(ItemStack stack) {
        if (hasRemainingSpaceForItem(m_8020_(f_35977_), stack)) return f_35977_;
        if (hasRemainingSpaceForItem(m_8020_(40), stack)) return 40;
        for (int i = 0; i < f_35974_.size(); i++) if (hasRemainingSpaceForItem(f_35974_.get(i), stack)) return i;
        return -1;
    }

    // Adds as much of the stack as fits, shrinking it by what went in; true if all of it did.
    public boolean m_36054_(ItemStack stack) {
        // No creative-mode rule here; in the game a creative player's stack that doesn't fit is
        // voided and true returned.
        if (stack.m_41619_()) return false;
        do {
            int slot = m_36050_(stack);
            if (slot == -1) slot = m_36062_();
            if (slot == -1) return false;
            ItemStack dest = m_8020_(slot);
            if (dest.m_41619_()) m_6836_(slot, dest = stack.m_255036_(0));
            int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()) - dest.m_41613_());
            dest.m_41769_(n);
            stack.m_41774_(n);
        } while (!stack.m_41619_());
        return true;
    }

    // Stacks compare by identity.
    public void m_36057_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            int i = list.indexOf(stack);
            if (i >= 0) {
                list.set(i, ItemStack.f_41583_);
                return;
            }
        }
    }

    public boolean m_36063_(ItemStack stack) {
        for (NonNullList<ItemStack> list : compartments) {
            for (ItemStack s : list) if (!s.m_41619_() && ItemStack.m_150942_(s, stack)) return true;
        }
        return false;
    }

    /**
     * Index 40 and up all map to the off-hand list, so 41 and up fall outside it; the game gives
     * the empty stack or ignores such indexes.
     */
    private NonNullList<ItemStack> listFor(int index) {
        return index < 36 ? f_35974_ : index < 40 ? f_35975_ : f_35976_;
    }

    private static int indexIn(int index) {
        return index < 36 ? index : index < 40 ? index - 36 : index - 40;
    }

    @Override
    public ItemStack m_7407_(int index, int amount) {
        return ContainerHelper.m_18969_(listFor(index), indexIn(index), amount);
    }

    @Override
    public ItemStack m_8016_(int index) {
        return ContainerHelper.m_18966_(listFor(index), indexIn(index));
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        listFor(index).set(indexIn(index), stack);
    }

    @Override
    public ItemStack m_8020_(int index) {
        return listFor(index).get(indexIn(index));
    }

    @Override
    public int m_6643_() {
        return 41;
    }

    @Override
    public void m_6211_() {
        for (NonNullList<ItemStack> list : compartments) list.clear();
    }
}
