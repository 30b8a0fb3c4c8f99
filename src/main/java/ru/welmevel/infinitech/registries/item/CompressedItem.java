/*
 * Keeps a reference to another Item given at construction, returns it from getOriginal, and
 * returns true from m_5812_ for every stack.
 */
package ru.welmevel.infinitech.registries.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CompressedItem extends Item {
    public Item item;
    public CompressedItem(Item original, Properties pProperties) {
        super(pProperties);
        item = original;
    }
    public Item getOriginal() {
        return item;
    }
    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }
}
