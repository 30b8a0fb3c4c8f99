/*
 * Reads the mod's recipes from the current client level's recipe manager and turns them into lists
 * for JEI. The manager is taken once in the constructor, and each getter then queries it for one
 * recipe type and collects the result with Stream.toList, which gives an unmodifiable list.
 */
package ru.welmevel.infinitech.core.compat.jei;

import java.util.Comparator;
import java.util.List;

import mezz.jei.api.runtime.IIngredientManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;

import ru.welmevel.infinitech.core.recipes.BaseTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.MolecularFarmRecipe;
import ru.welmevel.infinitech.core.recipes.NeutroniumHarvesterRecipe;
import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;
import ru.welmevel.infinitech.registries.RecipesRegistry;

public class ModJeiRecipes {
    /**
     * Taken from the client level when the object is built, so the lists show that level's loaded
     * recipes.
     */
    private final RecipeManager recipeManager;
    private final IIngredientManager ingredientManager;

    /**
     * Throws NullPointerException if no client level exists, so no object exists without a recipe
     * manager.
     */
    public ModJeiRecipes(IIngredientManager ingredientManager) {
        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = minecraft.f_91073_;
        this.ingredientManager = ingredientManager;

        if (level != null) {
            recipeManager = level.m_7465_();
        } else {
            throw new NullPointerException("minecraft world must not be null.");
        }
    }

    public List<BaseTableCraftingRecipe> getExtremeRecipes() {
        final RecipeType<BaseTableCraftingRecipe> recipeType = RecipesRegistry.CRAFTING_TABLE_RECIPE.get();
        final List<BaseTableCraftingRecipe> recipes = recipeManager.m_44013_(recipeType).stream().toList();

        return recipes;
    }

    public List<InjectorRecipe> getFusionRecipes(){
        final RecipeType<InjectorRecipe> recipeType = RecipesRegistry.INJECTOR_RECIPE.get();
        final List<InjectorRecipe> recipes = recipeManager.m_44013_(recipeType).stream().toList();

        return recipes;
    }

    public List<MolecularFarmRecipe> getMolecularFarmRecipes(){
        final RecipeType<MolecularFarmRecipe> recipeType = MolecularFarmRecipe.Type.INSTANCE;
        final List<MolecularFarmRecipe> recipes = recipeManager.m_44013_(recipeType).stream().toList();

        return recipes;
    }

    public List<NeutroniumHarvesterRecipe> getHarvesterRecipes(){
        final RecipeType<NeutroniumHarvesterRecipe> recipeType = NeutroniumHarvesterRecipe.Type.INSTANCE;
        // Sorted by level and then by time. Because the second sort is stable, time decides the
        // order and level only breaks ties: (L2,T10),(L1,T10),(L1,T5) becomes
        // (L1,T5),(L1,T10),(L2,T10).
        final List<NeutroniumHarvesterRecipe> recipes = recipeManager.m_44013_(recipeType).stream()
                .sorted(Comparator.comparing(NeutroniumHarvesterRecipe::getLevel))
                .sorted(Comparator.comparing(NeutroniumHarvesterRecipe::getTime))
                .toList();

        return recipes;
    }
}
