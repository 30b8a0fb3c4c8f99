/*
 * Fires an arrow when use of the bow ends: m_5551_ turns the remaining use time into a charge,
 * passes it through ForgeEventFactory.onArrowLoose, and goes on only if ammo was found or the
 * infinite condition holds. Power comes from getPowerForTime with the inherited time value. Only
 * when pLevel.m_5776_() is false is an arrow built, configured by doPreSpawn and the bow's
 * enchantments, flagged as a burst if it is an InfinityArrow, and spawned. The sound, ammo use and
 * stat award run whatever m_5776_() returns.
 */
package ru.welmevel.infinitech.registries.item.tool;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import pro.komaru.tridot.common.registry.item.types.ConfigurableBowItem;

import ru.welmevel.infinitech.registries.EntityRegistry;
import ru.welmevel.infinitech.registries.entity.InfinityArrow;

public class InfinityBowItem extends ConfigurableBowItem {
    public InfinityBowItem(double pBaseDamage, Properties pProperties) {
        super(EntityRegistry.INFINITY_ARROW, pBaseDamage, 40, pProperties);
    }

    public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        if (pEntityLiving instanceof Player player) {
            boolean infinite = player.m_150110_().f_35937_ || EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44952_, pStack) > 0;
            ItemStack ammo = player.m_6298_(pStack);
            // Charge is the total use duration minus the ticks left, e.g. a duration of 100 with
            // 80 left gives 20.
            int charge = this.m_8105_(pStack) - pTimeLeft;
            // The event handler may replace the charge, and a negative result cancels the shot at
            // the next check.
            charge = ForgeEventFactory.onArrowLoose(pStack, pLevel, player, charge, !ammo.m_41619_() || infinite);
            if (charge < 0) {
                return;
            }

            if (!ammo.m_41619_() || infinite) {
                // When no ammo was found but infinite holds, a substitute stack is created so there is
                // still an item to build the arrow from.
                if (ammo.m_41619_()) {
                    ammo = new ItemStack(Items.f_42412_);
                }

                float power = getPowerForTime(charge, time);
                // Below 0.1 power nothing happens: no arrow, sound, ammo use or stat.
                if (power < 0.1) return;

                // When this is true the ammo stack is not shrunk below, so it decides consumption
                // separately from the broader infinite flag above.
                boolean infiniteArrows = (player.m_150110_().f_35937_ || ammo.m_41720_() instanceof ArrowItem && ((ArrowItem) ammo.m_41720_()).isInfinite(ammo, pStack, player));

                if (!pLevel.m_5776_()) {
                    // Ammo that is not an ArrowItem is treated as Items.f_42412_ so the cast
                    // cannot fail.
                    ArrowItem arrowItem = (ArrowItem) (ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
                    // The bow's own createArrow is used only for plain f_42412_ ammo when the
                    // inherited arrow supplier differs from EntityType.f_20548_; other ammo builds
                    // its arrow through its own item.
                    AbstractArrow abstractArrow = (arrowItem == Items.f_42412_ && arrow.get() != EntityType.f_20548_) ? createArrow(pLevel, player) : arrowItem.m_6394_(pLevel, ammo, player);

                    doPreSpawn(abstractArrow, player, ammo, power, infiniteArrows);

                    // Only InfinityArrow carries the burst infinite. Any other arrow type is fired
                    // unchanged.
                    if (abstractArrow instanceof InfinityArrow infinityArrow) {
                        infinityArrow.burst = true;
                    }

                    int enchantmentPower = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, pStack);
                    if (enchantmentPower > 0) {
                        // Adds 0.5 per level plus 0.5, e.g. level 3 raises a base of 2.0 to 4.0.
                        abstractArrow.m_36781_(abstractArrow.m_36789_() + enchantmentPower * 0.5D + 0.5D);
                    }

                    int enchantmentPunch = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44989_, pStack);
                    if (enchantmentPunch > 0) {
                        abstractArrow.m_36735_(enchantmentPunch);
                    }

                    if (EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44990_, pStack) > 0) {
                        abstractArrow.m_20254_(100);
                    }

                    // Costs one point of durability, and the callback passes the player's
                    // m_7655_() to m_21190_.
                    pStack.m_41622_(1, player, user -> {
                        user.m_21190_(player.m_7655_());
                    });
                    pLevel.m_7967_(abstractArrow);
                }

                // Pitch is 1/(r*0.4+1.2) + power*0.5, e.g. r=0.5 and power 1.0 give about 0.714 +
                // 0.5 = 1.214.
                pLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (pLevel.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);

                if (!infiniteArrows && !player.m_150110_().f_35937_) {
                    ammo.m_41774_(1);
                    if (ammo.m_41619_()) {
                        // A stack emptied by this shot is removed from the inventory through
                        // m_36057_.
                        player.m_150109_().m_36057_(ammo);
                    }
                }

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }
    }
}
