// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties properties) {
        super(properties);
    }

    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        return new Arrow(level, shooter);
    }

    /**
     * Any subclass counts as infinite here too, while Forge's version requires the item's class to
     * be exactly ArrowItem.
     */
    public boolean isInfinite(ItemStack arrow, ItemStack bow, Player player) {
        return EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44952_, bow) > 0;
    }
}
