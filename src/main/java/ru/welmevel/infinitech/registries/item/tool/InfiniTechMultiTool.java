package ru.welmevel.infinitech.registries.item.tool;

import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

import ru.welmevel.infinitech.registries.TagRegistry;

/**
 * A digger that mines the blocks tagged infinitech:mineable/multitool at its tier's speed.
 */
public class InfiniTechMultiTool extends DiggerItem {

    public InfiniTechMultiTool(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier, Item.Properties pProperties) {
        super(pAttackDamageModifier, pAttackSpeedModifier, pTier, TagRegistry.MINEABLE_WITH_MULTITOOL, pProperties);
    }
}
