/*
 * Holds static recipe helpers for stairs, fences, fence gates and cutter results, each forwarding
 * to builders inherited from RecipeProvider. IConditionBuilder adds Forge's default
 * condition-building methods to the class.
 */
package ru.welmevel.infinitech.core.data;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class RecipeGen extends RecipeProvider implements IConditionBuilder {

    public RecipeGen(PackOutput pOutput) {
        super(pOutput);
    }

    public static void stairs(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike pStairsItem,
                                     ItemLike pMaterialItem) {
        // Chains three inherited calls: m_176710_ with the stairs item and an Ingredient of the
        // material, then m_126132_ with a name and a value both derived from the material, then
        // m_176498_ with the consumer. fence and fenceGate repeat this chain with only the first
        // builder changed.
        m_176710_(pStairsItem, Ingredient.m_43929_(pMaterialItem))
                .m_126132_(m_176602_(pMaterialItem), m_125977_(pMaterialItem))
                .m_176498_(pFinishedRecipeConsumer);
    }

    public static void fence(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike pFenceItem, ItemLike pMaterialItem) {
        m_176678_(pFenceItem, Ingredient.m_43929_(pMaterialItem))
                .m_126132_(m_176602_(pMaterialItem), m_125977_(pMaterialItem))
                .m_176498_(pFinishedRecipeConsumer);
    }

    public static void fenceGate(Consumer<FinishedRecipe> pFinishedRecipeConsumer, ItemLike pFenceGateItem,
                                        ItemLike pMaterialItem) {
        m_176684_(pFenceGateItem, Ingredient.m_43929_(pMaterialItem))
                .m_126132_(m_176602_(pMaterialItem), m_125977_(pMaterialItem))
                .m_176498_(pFinishedRecipeConsumer);
    }

    public static void cutterResultFromBase(Consumer<FinishedRecipe> pFinishedRecipeConsumer, RecipeCategory pCategory, ItemLike pResult, ItemLike pMaterial, int pResultCount) {
        // Forwards all five arguments unchanged to the inherited m_247298_, including pResultCount
        // as given.
        m_247298_(pFinishedRecipeConsumer, pCategory, pResult, pMaterial, pResultCount);
    }

    @Override
    public void m_245200_(@NotNull Consumer<FinishedRecipe> pWriter) {

    }
}
