// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes;

    public RecipeProvider(PackOutput output) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    // Writes data/<ns>/recipes/<path>.json for every recipe built.
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        // Unlike Minecraft, a repeated recipe id is not rejected and no advancement file is
        // written.
        m_245200_(recipe -> DataProvider.m_253162_(output, recipe.m_125966_(), recipes.m_245731_(recipe.m_6445_())));
        return CompletableFuture.completedFuture(null);
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    // The builders below are named only by RecipeGen's helpers, which nothing calls.
    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
        // Returns null; the helpers below likewise return null or do nothing, unlike Minecraft's.
        return null;
    }

    protected static RecipeBuilder m_176678_(ItemLike fence, Ingredient material) {
        return null;
    }

    protected static RecipeBuilder m_176684_(ItemLike fenceGate, Ingredient material) {
        return null;
    }

    protected static void m_247298_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material, int count) {
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return null;
    }

    protected static String m_176602_(ItemLike item) {
        return null;
    }
}
