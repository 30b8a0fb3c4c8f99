// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world;

import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    /**
     * Unlike the game, which returns the empty stack for a slot out of range, this and m_18966_
     * don't check the slot.
     */
    public static ItemStack m_18969_(List<ItemStack> list, int slot, int amount) {
        return list.get(slot).m_41619_() || amount <= 0 ? ItemStack.f_41583_ : list.get(slot).m_41620_(amount);
    }

    public static ItemStack m_18966_(List<ItemStack> list, int slot) {
        return list.set(slot, ItemStack.f_41583_);
    }

    // "Items": the non-empty stacks, each with its "Slot".
    public static CompoundTag m_18973_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = new ListTag();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) continue;
            CompoundTag t = new CompoundTag();
            t.m_128344_("Slot", (byte) i);
            list.add(items.get(i).m_41739_(t));
        }
        tag.m_128365_("Items", list);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, NonNullList<ItemStack> items) {
        ListTag list = tag.m_128437_("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            CompoundTag t = list.m_128728_(i);
            int slot = t.m_128445_("Slot") & 255;
            if (slot < items.size()) items.set(slot, ItemStack.m_41712_(t));
        }
    }
}
