/*
 * Defines the BLAZE tool tier, registered with Forge tier sorting after diamond with no tier above
 * it.
 */
package ru.welmevel.infinitech.registries.item;

import java.util.List;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.TagRegistry;

public class ToolStats {
    /**
     * ForgeTier arguments: level 7777, 7777 uses, speed 25, attack damage bonus 25 and
     * enchantability 77. Blocks tagged NEEDS_BLAZE_TOOL require this tier, and blaze_cube repairs
     * it.
     */
    public static final Tier BLAZE = TierSortingRegistry.registerTier(
            new ForgeTier(7777, 7777, 25f, 25f, 77, TagRegistry.NEEDS_BLAZE_TOOL, () -> Ingredient.m_43929_(ItemRegistry.blaze_cube.get())), InfiniTech.rl("blaze"), List.of(Tiers.DIAMOND), List.of());
}
