// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.common.registry.item.types;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

public class ConfigurableBowItem extends BowItem {
    public Supplier<? extends EntityType<? extends AbstractArrow>> arrow;
    public double baseDamage;
    public int time;

    public ConfigurableBowItem(Supplier<? extends EntityType<? extends AbstractArrow>> arrow, double baseDamage, int time, Properties properties) {
        super(properties);
        this.arrow = arrow;
        this.baseDamage = baseDamage;
        this.time = time;
    }

    public static float getPowerForTime(int charge, float time) {
        float f = (float) charge / time;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    public AbstractArrow createArrow(Level level, Player player) {
        AbstractArrow a = arrow.get().m_20615_(level);
        a.m_5602_(player);
        a.m_6034_(player.m_20185_(), player.m_20188_() - 0.1D, player.m_20189_());
        a.f_36705_ = AbstractArrow.Pickup.ALLOWED;
        return a;
    }

    public void doPreSpawn(AbstractArrow a, Player player, ItemStack ammo, float power, boolean infinite) {
        a.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        a.m_36781_(baseDamage);
        if (power == 1.0F) {
            a.m_36762_(true);
        }
        if (infinite) {
            a.f_36705_ = AbstractArrow.Pickup.CREATIVE_ONLY;
        }
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return;
        }
        boolean infinite = player.m_150110_().f_35937_ || EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44952_, stack) > 0;
        ItemStack ammo = player.m_6298_(stack);
        int charge = ForgeEventFactory.onArrowLoose(stack, level, player, this.m_8105_(stack) - timeLeft, !ammo.m_41619_() || infinite);
        if (charge < 0 || (ammo.m_41619_() && !infinite)) {
            return;
        }
        if (ammo.m_41619_()) {
            ammo = new ItemStack(Items.f_42412_);
        }
        float power = getPowerForTime(charge, time);
        if (power < 0.1F) {
            return;
        }
        boolean infiniteArrows = player.m_150110_().f_35937_ || (ammo.m_41720_() instanceof ArrowItem ai && ai.isInfinite(ammo, stack, player));
        if (!level.m_5776_()) {
            ArrowItem arrowItem = (ArrowItem) (ammo.m_41720_() instanceof ArrowItem ? ammo.m_41720_() : Items.f_42412_);
            AbstractArrow a = arrowItem == Items.f_42412_ && arrow.get() != EntityType.f_20548_ ? createArrow(level, player) : arrowItem.m_6394_(level, ammo, player);
            doPreSpawn(a, player, ammo, power, infiniteArrows);
            int powerLevel = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44988_, stack);
            if (powerLevel > 0) {
                a.m_36781_(a.m_36789_() + (double) powerLevel * 0.5D + 0.5D);
            }
            int punch = EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44989_, stack);
            if (punch > 0) {
                a.m_36735_(punch);
            }
            if (EnchantmentHelper.getTagEnchantmentLevel(Enchantments.f_44990_, stack) > 0) {
                a.m_20254_(100);
            }
            stack.m_41622_(1, player, p -> p.m_21190_(player.m_7655_()));
            level.m_7967_(a);
        }
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11687_, SoundSource.PLAYERS, 1.0F, 1.0F / (level.m_213780_().m_188501_() * 0.4F + 1.2F) + power * 0.5F);
        if (!infiniteArrows && !player.m_150110_().f_35937_) {
            ammo.m_41774_(1);
            if (ammo.m_41619_()) {
                player.m_150109_().m_36057_(ammo);
            }
        }
        player.m_36246_(Stats.f_12982_.m_12902_(this));
    }
}
