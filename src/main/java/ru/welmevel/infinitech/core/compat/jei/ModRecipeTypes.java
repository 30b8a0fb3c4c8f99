/*
 * Declares the JEI recipe type keys, each pairing an infinitech path with its recipe class.
 */
package ru.welmevel.infinitech.core.compat.jei;

import mezz.jei.api.recipe.RecipeType;

import ru.welmevel.infinitech.core.recipes.BaseTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.MolecularFarmRecipe;
import ru.welmevel.infinitech.core.recipes.NeutroniumHarvesterRecipe;
import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;

public class ModRecipeTypes {
    public static final RecipeType<NeutroniumHarvesterRecipe> HARVESTER = RecipeType.create("infinitech", "harvester", NeutroniumHarvesterRecipe.class);
    public static final RecipeType<InjectorRecipe> FUSION = RecipeType.create("infinitech", "injector", InjectorRecipe.class);
    public static final RecipeType<MolecularFarmRecipe> MOLECULAR_FARM = RecipeType.create("infinitech", "molecular_farm", MolecularFarmRecipe.class);
    /**
     * The plugin also uses this key for its screen click area and its menu transfer handler.
     */
    public static final RecipeType<BaseTableCraftingRecipe> EXTREME_CRAFTING = RecipeType.create("infinitech", "extreme_crafting", BaseTableCraftingRecipe.class);
}
