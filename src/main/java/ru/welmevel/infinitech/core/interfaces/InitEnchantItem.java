/*
 * Lets an item report a starting level for a given enchantment on a stack.
 */
package ru.welmevel.infinitech.core.interfaces;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public interface InitEnchantItem {

    int getInitEnchantLevel(ItemStack stack, final Enchantment enchantment);
}
