/*
 * A multitool that runs on Forge energy instead of durability, with the stack's energy capability
 * supplied by EnergyItemCapabilityProvider. Each hit costs actionCost, and so does each block of
 * nonzero hardness mined on the server. Mining slows to speed 1 when the charge cannot cover that
 * cost. The stored amount is copied into a SyncEnergy tag on the shared NBT, so the client shows
 * the server's charge. getStored reads that tag first and falls back to the capability.
 */
package ru.welmevel.infinitech.registries.item.tool;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

import org.jetbrains.annotations.Nullable;

import ru.welmevel.infinitech.core.cap.EnergyItemCapabilityProvider;
import ru.welmevel.infinitech.core.util.NumberFormatter;

public class ElectricMultiTool extends InfiniTechMultiTool {
    private final int transferRate;
    private final int maxEnergy;
    /**
     * Energy taken per hit or per mined block; it is 100 unless the seven-argument constructor
     * sets it.
     */
    private final int actionCost;

    public ElectricMultiTool(Tier pTier, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.maxEnergy = maxEnergy;
        this.transferRate = transferRate;
        this.actionCost = 100;
    }

    /**
     * Argument order differs from the other constructor: actionCost comes before transferRate and
     * maxEnergy.
     */
    public ElectricMultiTool(Tier pTier, int actionCost, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
        this.maxEnergy = maxEnergy;
        this.transferRate = transferRate;
        this.actionCost = actionCost;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
        // The charge line uses getStored, so on the client it shows the synced value; the rate and
        // capacity lines come from the fields.
        pTooltipComponents.add(Component.m_237113_(String.format("Текущий заряд: %s / %s", NumberFormatter.formatEnergyNumber(getStored(pStack)), NumberFormatter.formatEnergyNumber(this.maxEnergy))).m_130940_(ChatFormatting.GREEN));
        pTooltipComponents.add(Component.m_237119_());
        pTooltipComponents.add(Component.m_237113_(String.format("Подача: %s/тик", NumberFormatter.formatEnergyNumber(this.transferRate))).m_130940_(ChatFormatting.YELLOW));
        pTooltipComponents.add(Component.m_237113_(String.format("Вместимость: %s", NumberFormatter.formatEnergyNumber(this.maxEnergy))).m_130940_(ChatFormatting.GREEN));
    }

    public int getActionCost() {
        return actionCost;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // A simulated extraction decides the speed: with actionCost 100 and only 60 stored, the
        // tool mines at 1.0 instead of the tier's speed.
        return hasEnoughEnergy(stack, getActionCost()) ? super.m_8102_(stack, state) : 1.0f;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Energy is taken without first checking there is enough, and the hit is always reported
        // as handled.
        extractEnergy(stack, getActionCost());
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Only the server drains energy, and blocks with a hardness of 0 are mined for free.
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) {
            extractEnergy(stack, getActionCost());
        }
        return true;
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
        return new EnergyItemCapabilityProvider(stack, this.maxEnergy, this.transferRate);
    }

    public boolean hasEnoughEnergy(ItemStack stack, int amount) {
        // The simulated extraction must return the full amount, so a partial result counts as not
        // enough. A stack without the capability reports false.
        return stack.getCapability(ForgeCapabilities.ENERGY).map(storage -> storage.extractEnergy(amount, true) == amount).orElse(false);
    }

    public void extractEnergy(ItemStack stack, int amount) {
        stack.getCapability(ForgeCapabilities.ENERGY).ifPresent(storage -> storage.extractEnergy(amount, false));
    }

    @Override
    public int m_142158_(ItemStack stack) {
        return stack.getCapability(ForgeCapabilities.ENERGY).map(storage -> Math.round(13.0f * ((float) getStored(stack) / storage.getMaxEnergyStored()))).orElse(0);
    }

    public int getStored(ItemStack stack) {
        // Whenever the synced tag is present it takes priority over the capability.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("SyncEnergy")) {
            return stack.m_41783_().m_128451_("SyncEnergy");
        }
        return stack.getCapability(ForgeCapabilities.ENERGY).map(IEnergyStorage::getEnergyStored).orElse(0);
    }

    @Override
    public CompoundTag getShareTag(ItemStack stack) {
        CompoundTag nbt = super.getShareTag(stack);
        if (nbt == null)
            nbt = new CompoundTag();

        Optional<IEnergyStorage> energyCap = stack.getCapability(ForgeCapabilities.ENERGY).resolve();
        if (energyCap.isPresent()) {
            // Written only when the capability resolves; otherwise no SyncEnergy entry is sent.
            nbt.m_128405_("SyncEnergy", energyCap.get().getEnergyStored());
        }

        return nbt;
    }

    @Override
    public void readShareTag(ItemStack stack, @Nullable CompoundTag nbt) {
        super.readShareTag(stack, nbt);
        if (nbt != null && nbt.m_128441_("SyncEnergy")) {
            final int syncedEnergy = nbt.m_128451_("SyncEnergy");

            // Replace the stored energy with the synced value
            stack.getCapability(ForgeCapabilities.ENERGY).ifPresent(storage -> {
                if (storage instanceof EnergyStorage es) {
                    // Draining the full capacity and then receiving the synced amount sets the
                    // stored value through the energy API. Storages that are not EnergyStorage
                    // keep their old value.
                    es.extractEnergy(es.getMaxEnergyStored(), false);
                    es.receiveEnergy(syncedEnergy, false);
                }
            });
        }
    }

    @Override
    public int m_142159_(ItemStack pStack) {
        return 65535;
    }

    @Override
    public boolean isRepairable(ItemStack stack) {
        return false;
    }

    @Override
    public boolean m_142522_(ItemStack pStack) {
        // True for every stack, so the bar from m_142158_ shows even when the tool is full or
        // empty.
        return true;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // False for every change, so NBT updates from charging or syncing do not replay the equip
        // animation.
        return false;
    }
}
