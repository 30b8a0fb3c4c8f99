// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

import java.util.function.Predicate;


public abstract class ProjectileWeaponItem extends Item {
    public static final Predicate<ItemStack> f_43005_ = stack -> stack.m_41720_() instanceof ArrowItem;

    public ProjectileWeaponItem(Item.Properties properties) {
        super(properties);
    }


    public abstract Predicate<ItemStack> m_6437_();


    @Override
    public int m_6473_() {
        return 1;
    }

    public abstract int m_6615_();
}
