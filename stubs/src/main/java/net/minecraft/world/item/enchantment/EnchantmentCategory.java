// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public enum EnchantmentCategory {
    ARMOR,
    WEAPON,
    DIGGER,
    BOW,
    BREAKABLE;

    public boolean m_7454_(Item item) {
        switch (this) {
            case WEAPON:
                return item instanceof SwordItem;
            case DIGGER:
                return item instanceof DiggerItem;
            case BOW:
                return item instanceof BowItem;
            case BREAKABLE:
                return item.m_41465_();
            default:
                return false;
        }
    }
}
