/*
 * Defines a sword that launches a FireBallEntity when used, reports a starting level of 10 for one
 * enchantment, and builds its main-hand attack modifiers directly from the ToolStats.BLAZE tier.
 * None of its methods keeps state between calls.
 */
package ru.welmevel.infinitech.registries.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.welmevel.infinitech.core.interfaces.ISwitchable;
import ru.welmevel.infinitech.core.interfaces.InitEnchantItem;
import ru.welmevel.infinitech.registries.EntityRegistry;
import ru.welmevel.infinitech.registries.entity.FireBallEntity;

public class BlazeSwordItem extends SwordItem implements ISwitchable, InitEnchantItem {

    public BlazeSwordItem() {
        // getAttributeModifiers below reads its numbers from the tier, not from these two zeros.
        super(ToolStats.BLAZE, 0, 0, new Properties().m_41497_(Rarity.EPIC).m_41487_(1).m_41486_());
    }


    @Override
    public boolean m_5812_(@NotNull ItemStack pStack) {
        return false;
    }

    @Override
    public int getInitEnchantLevel(ItemStack stack, Enchantment enchantment) {
        // Only Enchantments.f_44981_ gets level 10; any other enchantment, null included, fails
        // the reference comparison and yields 0.
        return enchantment == Enchantments.f_44981_ ? 10 : 0;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, @NotNull TooltipFlag isAdvanced) {
        // Uses the same enchantment and level 10 as getInitEnchantLevel, so the two must change
        // together.
        tooltipComponents.add(Component.m_237110_("tooltip.avaritia.init_enchant", Enchantments.f_44981_.m_44700_(10)));
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        ItemStack heldItem = player.m_21120_(hand);

        // An entity is created and added only when f_46443_ is false, while the call and sound
        // below run either way.
        if (!level.f_46443_) {
            FireBallEntity fireBallEntity = EntityRegistry.FIRE_BALL.get().m_20615_(level);
            // m_20615_ may return null; then nothing spawns, but the call with 40 and the sound
            // still happen.
            if (fireBallEntity != null) {
                fireBallEntity.m_5602_(player);
                fireBallEntity.m_6034_(player.m_20185_(), player.m_20188_() + 0.1, player.m_20189_());
                // Passes the player's two rotation values, then 0.0, 1.5 and 1.0.
                fireBallEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
                level.m_7967_(fireBallEntity);
            }
        }

        player.m_36335_().m_41524_(this, 40);
        // Pitch is 0.4 / (random float × 0.4 + 0.8); a random value of 0.5 gives 0.4.
        level.m_5594_(player, player.m_20097_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.f_46441_.m_188501_() * 0.4F + 0.8F));

        return InteractionResultHolder.m_19090_(heldItem);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // The target gets m_20331_(false) before the default handling runs, and the superclass
        // result is returned unchanged.
        entity.m_20331_(false);
        return super.onLeftClickEntity(stack, player, entity);
    }


    @NotNull
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(@NotNull EquipmentSlot slot, @NotNull ItemStack stack) {
        // A new map is built on every call, and slots other than MAINHAND get it empty.
        Multimap<Attribute, AttributeModifier> multimap = HashMultimap.create();
        if (slot == EquipmentSlot.MAINHAND) {
            multimap.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", this.m_43314_().m_6631_(), AttributeModifier.Operation.ADDITION));
            multimap.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", this.m_43314_().m_6624_(), AttributeModifier.Operation.ADDITION));
        }

        return multimap;
    }
}
