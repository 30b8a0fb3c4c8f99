/*
 * A multi-tool whose mode is stored as an int under the "VajraMode" key of the stack's tag and
 * read back through VajraMode.byId. Using it while player.m_6144_() is true on a level whose
 * f_46443_ is false cycles the mode and reports it, and the tooltip shows the current mode in gray
 * for OFF and aqua otherwise. getEnchantmentLevel reports the mode's enchantment at the mode's
 * fixed level, m_5812_ is true for every mode except OFF, and m_8102_ depends only on stored
 * energy.
 */
package ru.welmevel.infinitech.registries.item.tool;

import java.util.List;
import java.util.function.IntFunction;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ByIdMap;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class LuckyVajraItem extends ElectricMultiTool {
    private static final String MODE_TAG = "VajraMode";

    public LuckyVajraItem(Tier pTier, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, transferRate, maxEnergy, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public LuckyVajraItem(Tier pTier, int actionCost, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, actionCost, transferRate, maxEnergy,pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        var player = pContext.m_43723_();

        // When player.m_6144_() is true the call passes without reaching the parent's handling,
        // leaving that case to m_7203_.
        if (player != null && player.m_6144_()) return InteractionResult.PASS;

        return super.m_6225_(pContext);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if(!level.f_46443_ && player.m_6144_()) {
            VajraMode mode = getMode(stack);
            // Cycles OFF, LUCK, SILK and back, e.g. SILK has id 2 and (2+1)%3 gives 0, OFF; this
            // relies on ids running 0 to n-1.
            int nextId = (mode.id + 1) % VajraMode.values().length;

            setMode(stack, nextId);

            // The mode is read back after writing, so the message shows the new mode.
            player.m_5661_(Component.m_237113_("Режим Ваджры: " + getMode(stack).name), true);

            return InteractionResultHolder.m_19090_(stack);
        } else {
            return super.m_7203_(level, player, hand);
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        ChatFormatting color = (getMode(pStack) == VajraMode.OFF) ? ChatFormatting.GRAY : ChatFormatting.AQUA;

        pTooltipComponents.add(Component.m_237113_("Режим ваджры: ").m_130940_(ChatFormatting.GRAY).m_7220_(Component.m_237113_(getMode(pStack).name).m_130940_(color)));

        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    @Override
    public int getEnchantmentLevel(ItemStack stack, Enchantment enchantment) {
        VajraMode mode = getMode(stack);

        // OFF has no enchantment, so every query goes to the parent.
        if (mode.enchantment == null) return super.getEnchantmentLevel(stack, enchantment);

        // Only the mode's own enchantment is overridden, with its fixed level (5 for LUCK) in
        // place of anything the parent would report.
        if(enchantment == mode.enchantment) {
            return mode.enchantmentLevel;
        }

        return super.getEnchantmentLevel(stack, enchantment);
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return getMode(pStack) != VajraMode.OFF;
    }

    private void setMode(ItemStack stack, int modeId) {
        stack.m_41784_().m_128405_(MODE_TAG, modeId);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Any block gets Float.MAX_VALUE while energy covers getActionCost(), and 0.0 otherwise.
        return !hasEnoughEnergy(stack, getActionCost()) ? 0.0F : Float.MAX_VALUE;
    }

    public VajraMode getMode(ItemStack stack) {
        // A stack without a tag or without the key counts as OFF.
        if(stack.m_41782_() && stack.m_41783_().m_128441_(MODE_TAG)) {
            int id = stack.m_41784_().m_128451_(MODE_TAG);
            // Ids outside the table resolve under the ZERO strategy to the entry with id 0, e.g. a
            // stored 7 yields OFF.
            return VajraMode.byId(id);
        }

        return VajraMode.OFF;
    }

    /**
     * Each mode pairs an id with a display name and an optional enchantment and level; ids must
     * stay contiguous from 0 for cycling and lookup to agree.
     */
    public enum VajraMode {
        OFF(0, "Выключен"),
        LUCK(1, "Удача V", Enchantments.f_44987_, 5),
        SILK(2, "Шелковое касание", Enchantments.f_44985_, 1),
        ;

        private static final IntFunction<VajraMode> BY_ID = ByIdMap.m_262839_(mode -> mode.id, values(), ByIdMap.OutOfBoundsStrategy.ZERO);

        public final int id;
        /**
         * Left at 0 for modes built without an enchantment.
         */
        public int enchantmentLevel = 0;
        public final String name;
        public final Enchantment enchantment;

        VajraMode(int id, String name, Enchantment enchantment, int enchLevel) {
            this.id = id;
            this.name = name;
            this.enchantment = enchantment;
            this.enchantmentLevel = enchLevel;
        }

        VajraMode(int id, String name) {
            this.id = id;
            this.name = name;
            this.enchantment = null;
        }

        public static VajraMode byId(int pId) {
            return BY_ID.apply(pId);
        }
    }
}
