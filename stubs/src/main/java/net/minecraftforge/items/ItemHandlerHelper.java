// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
        if (a.m_41619_() || b.m_41619_() || a.m_41720_() != b.m_41720_() || a.m_41782_() != b.m_41782_()) return false;
        // Skips Forge's capability-compatibility check between the two stacks.
        return !a.m_41782_() || a.m_41783_().equals(b.m_41783_());
    }
}
