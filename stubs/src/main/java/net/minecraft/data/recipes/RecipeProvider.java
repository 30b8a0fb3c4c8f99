// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider recipes;

    public RecipeProvider(PackOutput output) {
        this.recipes = output.m_245269_(PackOutput.Target.DATA_PACK, "recipes");
    }

    // Writes data/<ns>/recipes/<path>.json for every recipe built.
    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        m_245200_(recipe -> DataProvider.m_253162_(output, recipe.m_125966_(), recipes.m_245731_(recipe.m_6445_())));
        return CompletableFuture.completedFuture(null);
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    protected static RecipeBuilder m_176710_(ItemLike stairs, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.BUILDING_BLOCKS, stairs, 4)
                .m_126124_('#', material)
                .m_126130_("#  ")
                .m_126130_("## ")
                .m_126130_("###");
    }

    protected static RecipeBuilder m_176678_(ItemLike fence, Ingredient material) {
        return ShapedRecipeBuilder.m_246608_(RecipeCategory.MISC, fence, 3)
                .m_126124_('W', material)
                .m_126127_('#', Items.f_42398_)
                .m_126130_("W#W")
                .m_126130_("W#W");
    }

    protected static RecipeBuilder m_176684_(ItemLike fenceGate, Ingredient material) {
        return ShapedRecipeBuilder.m_245327_(RecipeCategory.REDSTONE, fenceGate)
                .m_126127_('#', Items.f_42398_)
                .m_126124_('W', material)
                .m_126130_("#W#")
                .m_126130_("#W#");
    }

    protected static void m_247298_(Consumer<FinishedRecipe> writer, RecipeCategory category, ItemLike result, ItemLike material, int count) {
        SingleItemRecipeBuilder.m_246944_(Ingredient.m_43929_(material), category, result, count)
                .m_126132_(m_176602_(material), m_125977_(material))
                .m_176500_(writer, m_176517_(result, material) + "_stonecutting");
    }

    protected static InventoryChangeTrigger.TriggerInstance m_125977_(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.m_43199_(item);
    }

    protected static String m_176602_(ItemLike item) {
        return "has_" + m_176632_(item);
    }

    protected static String m_176632_(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_()).m_135815_();
    }

    protected static String m_176517_(ItemLike result, ItemLike material) {
        return m_176632_(result) + "_from_" + m_176632_(material);
    }
}
