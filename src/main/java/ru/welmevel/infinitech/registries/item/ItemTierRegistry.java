package ru.welmevel.infinitech.registries.item;

import java.util.List;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;
import net.minecraftforge.common.TierSortingRegistry;

import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.registries.TagRegistry;

public class ItemTierRegistry {
    /**
     * The vajras' tier, ranked above netherite. They spend energy instead of durability, so it has
     * no uses and no repair ingredient.
     */
    public static final Tier VAJRA = TierSortingRegistry.registerTier(
            new ForgeTier(5, 0, 9f, 0f, 15, TagRegistry.NEEDS_VAJRA_TOOL, () -> Ingredient.f_43901_), InfiniTech.rl("vajra"), List.of(Tiers.NETHERITE), List.of());
}
