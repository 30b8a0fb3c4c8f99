// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

// One slot; taking from it takes the whole stack.
public class ResultContainer implements Container, RecipeHolder {
    private ItemStack result = ItemStack.f_41583_;

    @Override
    public int m_6643_() {
        return 1;
    }

    @Override
    public ItemStack m_8020_(int slot) {
        return result;
    }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        return m_8016_(slot);
    }

    @Override
    public ItemStack m_8016_(int slot) {
        ItemStack out = result;
        result = ItemStack.f_41583_;
        return out;
    }

    @Override
    public void m_6836_(int slot, ItemStack stack) {
        result = stack;
    }

    @Override
    public void m_6211_() {
        result = ItemStack.f_41583_;
    }
}
