// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.player;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class StackedContents {
    public final Map<Item, Integer> f_36451_ = new LinkedHashMap<>();

    public void m_36466_(ItemStack stack) {
        if (!stack.m_41768_() && !stack.m_41793_() && !stack.m_41788_()) m_36491_(stack);
    }

    public void m_36491_(ItemStack stack) {
        m_36468_(stack, 64);
    }

    public void m_36468_(ItemStack stack, int max) {
        if (!stack.m_41619_()) f_36451_.merge(stack.m_41720_(), Math.min(max, stack.m_41613_()), Integer::sum);
    }


}
