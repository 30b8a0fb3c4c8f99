/*
 * A multi-tool whose mining speed ignores the block: m_8102_ returns Float.MAX_VALUE while
 * hasEnoughEnergy confirms the stack holds at least getActionCost(), and 0.0 otherwise.
 */
package ru.welmevel.infinitech.registries.item.tool;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.level.block.state.BlockState;

public class VajraItem extends ElectricMultiTool {

    public VajraItem(Tier pTier, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, transferRate, maxEnergy, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    public VajraItem(Tier pTier, int actionCost, int transferRate, int maxEnergy, float pAttackDamageModifier, float pAttackSpeedModifier, Properties pProperties) {
        super(pTier, actionCost, transferRate, maxEnergy, pAttackDamageModifier, pAttackSpeedModifier, pProperties);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // With too little energy the speed is 0.0.
        return !hasEnoughEnergy(stack, getActionCost()) ? 0.0F : Float.MAX_VALUE;
    }
}
