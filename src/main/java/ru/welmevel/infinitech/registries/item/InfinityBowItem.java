/*
 * Replaces the bow's release handler so that, for players, it resolves ammo, turns draw time into
 * power, builds and configures an arrow, and marks InfinityArrow instances as burst. Arrow
 * creation, enchantment bonuses, durability loss and spawning run only when m_5776_ is false. The
 * sound, ammo use and statistic run on both sides.
 */
package ru.welmevel.infinitech.registries.item;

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

    public InfinityBowItem(double baseDamage, Properties properties) {
        super(EntityRegistry.INFINITY_ARROW, baseDamage, 40, properties);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entityLiving, int timeLeft) {
        if (entityLiving instanceof Player player) {
            boolean infinite = player.m_150110_().f_35937_ || EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44952_, stack) > 0;
            ItemStack ammo = player.m_6298_(stack);

            // If m_8105_ gives 72000 and timeLeft is 71980, charge is 20. Forge listeners may then
            // change it, and a negative result cancels the shot.
            int charge = this.m_8105_(stack) - timeLeft;
            charge = ForgeEventFactory.onArrowLoose(stack, level, player, charge, !ammo.m_41619_() || infinite);
            if (charge < 0) return;

            if (!ammo.m_41619_() || infinite) {
                // With no ammo but infinite set, a new stack of Items.f_42412_ is used, so the
                // code below has an item to shoot.
                if (ammo.m_41619_()) {
                    ammo = new ItemStack(Items.f_42412_);
                }

                float power = getPowerForTime(charge, this.time);
                // Power below 0.1 ends the method, and nothing is fired or used up.
                if (!(power < 0.1D)) {
                    boolean infiniteArrows = player.m_150110_().f_35937_ || (ammo.m_41720_() instanceof ArrowItem && ((ArrowItem)ammo.m_41720_()).isInfinite(ammo, stack, player));
                    if (!level.m_5776_()) {
                        ArrowItem arrowItem = (ArrowItem)(ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
                        // createArrow is used only for the default arrow item, and only when
                        // this.arrow is not EntityType.f_20548_. Other ammo builds its own arrow.
                        AbstractArrow abstractArrow = arrowItem == Items.f_42412_ && this.arrow.get() != EntityType.f_20548_ ? createArrow(level, player) : arrowItem.m_6394_(level, ammo, player);
                        doPreSpawn(abstractArrow, player, ammo, power, infiniteArrows);

                        if(abstractArrow instanceof InfinityArrow infinityArrow) {
                            // Only InfinityArrow instances get burst, and other arrow types spawn
                            // without it.
                            infinityArrow.burst = true;
                        }

                        int enchantmentPower = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, stack);
                        if (enchantmentPower > 0) {
                            // Adds level × 0.5 + 0.5 to the current base damage, so level 3 adds
                            // 2.0.
                            abstractArrow.m_36781_(abstractArrow.m_36789_() + enchantmentPower * 0.5D + 0.5D);
                        }

                        int enchantmentPunch = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44989_, stack);
                        if (enchantmentPunch > 0) {
                            abstractArrow.m_36735_(enchantmentPunch);
                        }

                        if (EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44990_, stack) > 0) {
                            abstractArrow.m_20254_(100);
                        }

                        stack.m_41622_(1, player, user -> user.m_21190_(player.m_7655_()));

                        level.m_7967_(abstractArrow);
                    }

                    // Pitch is 1 / (random × 0.4 + 1.2) + power × 0.5; random 0.5 and power 1.0
                    // give about 0.71 + 0.5 = 1.21.
                    level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);

                    // Ammo shrinks only when neither infiniteArrows nor f_35937_ holds. A stack
                    // left empty is then removed from the inventory.
                    if (!infiniteArrows && !player.m_150110_().f_35937_) {
                        ammo.m_41774_(1);
                        if (ammo.m_41619_()) {
                            player.m_150109_().m_36057_(ammo);
                        }
                    }

                    player.m_36246_(Stats.f_12982_.m_12902_(this));
                    }
                }
            }
    }
}
