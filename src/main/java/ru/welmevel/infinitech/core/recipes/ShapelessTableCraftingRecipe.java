package ru.welmevel.infinitech.core.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.RecipeMatcher;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.registries.RecipesRegistry;

/**
 * A crafting recipe that does not require a specific shape. The order of the items
 * in the crafting grid does not matter, but the items themselves must match the
 * ingredients in the recipe. This recipe also supports optional transformers that
 * decide what is left in the grid for each matched ingredient after crafting.
 *
 */
public class ShapelessTableCraftingRecipe implements BaseTableCraftingRecipe {

    /**
     * The list of ingredients required for this recipe.
     */
    public final NonNullList<Ingredient> inputs;

    /**
     * The resource location identifier for this recipe.
     */
    private final ResourceLocation recipeId;

    /**
     * The resulting item stack produced by this recipe.
     */
    private final ItemStack output;

    /**
     * Transformers that map an ingredient index and the matching stack to the
     * item left in its slot after crafting. This is optional and may be null.
     */
    private BiFunction<Integer, ItemStack, ItemStack> transformers;

    /**
     * Creates a new crafting recipe.
     * @param recipeId A unique identifier for this recipe.
     * @param inputs The ingredients required for this recipe.
     * @param output The resulting item stack produced by this recipe.
     */
    public ShapelessTableCraftingRecipe(ResourceLocation recipeId, NonNullList<Ingredient> inputs, ItemStack output) {
        this.recipeId = recipeId;
        this.inputs = inputs;
        this.output = output;
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess pRegistryAccess) {
        return output;
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_() {
        return inputs;
    }

    @Override
    public @NotNull ResourceLocation m_6423_() {
        return recipeId;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        return RecipesRegistry.SHAPELESS_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return RecipesRegistry.CRAFTING_TABLE_RECIPE.get();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // Any grid with at least as many cells as ingredients fits, whatever its shape. For
        // example, 3x3 = 9 cells holds up to 9 ingredients.
        return pWidth * pHeight >= inputs.size();
    }

    @Override
    public ItemStack assemble(IItemHandler inventory) {
        return output.m_41777_();
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull Container pContainer, @NotNull RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }
    @Override
    public boolean matches(IItemHandler inventory) {
        List<ItemStack> stacks = new ArrayList<>();
        int matched = 0;
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack stack = inventory.getStackInSlot(i);
            // Only stacks that are not empty (m_41619_) are collected. The rest of the grid is
            // ignored, so position never matters.
            if (!stack.m_41619_()) {
                stacks.add(stack);
                matched++;
            }
        }
        // The count must be exact, so a grid with 5 stacks never matches 4 ingredients.
        // findMatches returns null when the stacks cannot be paired one-to-one with the
        // ingredients.
        return matched == this.inputs.size() && RecipeMatcher.findMatches(stacks, this.inputs) != null;
    }

    @Override
    public boolean m_5818_(@NotNull Container pContainer, @NotNull Level pLevel) {
        // The container is wrapped so that both entry points share one matching rule.
        return this.matches(new InvWrapper(pContainer));
    }

    /**
     * Returns the items left in the crafting inventory after the recipe is crafted.
     * When transformers are set, each slot whose stack matches a not yet used
     * ingredient gets the transformer's result for that ingredient instead.
     *
     * @param inv The crafting inventory.
     * @return The items left in each slot.
     */
    @Override
    public @NotNull NonNullList<ItemStack> getRemainingItems(@NotNull IItemHandler inv) {
        // The base remainders are computed first. Slots that no ingredient claims keep them.
        NonNullList<ItemStack> remaining = BaseTableCraftingRecipe.super.getRemainingItems(inv);
        if (transformers != null) {
            // Each ingredient can be claimed by at most one slot, so its transformer runs at most
            // once per craft.
            boolean[] used = new boolean[remaining.size()];
            for (int i = 0; i < remaining.size(); i++) {
                ItemStack stack = inv.getStackInSlot(i);
                for (int j = 0; j < inputs.size(); j++) {
                    Ingredient input = inputs.get(j);
                    // The first unused ingredient that accepts the stack wins. With overlapping
                    // ingredients, list order decides which transformer applies.
                    if (!used[j] && input.test(stack)) {
                        ItemStack leftover = transformers.apply(j, stack);
                        used[j] = true;
                        remaining.set(i, leftover);
                        break;
                    }
                }
            }
        }
        return remaining;
    }

    /**
     * Sets the transformers for this recipe. The transformers decide what is left
     * in the grid for each matched ingredient after crafting.
     *
     * @param transformers The transformers for this recipe.
     */
    public void setTransformers(BiFunction<Integer, ItemStack, ItemStack> transformers) {
        // Transformers are not part of the JSON or network form, so a recipe built by the
        // Serializer has none until this is called.
        this.transformers = transformers;
    }

    /**
     * The serializer for shapeless crafting recipes.
     */
    public static class Serializer implements RecipeSerializer<ShapelessTableCraftingRecipe> {
        /**
         * The singleton instance of this serializer.
         */
        public static final Serializer INSTANCE = new Serializer();

        /**
         * The registry ID for this serializer.
         */
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "shapeless_extreme");

        @Override
        public @NotNull ShapelessTableCraftingRecipe m_6729_(@NotNull ResourceLocation pRecipeId, @NotNull JsonObject pJson) {
            // Ingredients keep the order of the JSON array. That index is what transformers
            // receive.
            NonNullList<Ingredient> inputs = NonNullList.m_122779_();
            JsonArray ingredients = GsonHelper.m_13933_(pJson, "ingredients");
            for (int i = 0; i < ingredients.size(); i++) {
                inputs.add(Ingredient.m_43917_(ingredients.get(i)));
            }
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            return new ShapelessTableCraftingRecipe(pRecipeId, inputs, output);
        }

        @Override
        public ShapelessTableCraftingRecipe m_8005_(@NotNull ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // The read mirrors m_6178_: the count first, then each ingredient, then the output.
            // Changing one side requires changing the other.
            int size = pBuffer.m_130242_();
            // The list is created at full size with a filler entry, then each index is overwritten
            // in wire order.
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(size, Ingredient.f_43901_);
            for (int i = 0; i < size; i++) {
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack output = pBuffer.m_130267_();
            return new ShapelessTableCraftingRecipe(pRecipeId, inputs, output);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ShapelessTableCraftingRecipe pRecipe) {
            // The count is written first so the reader knows how many ingredients follow.
            pBuffer.m_130130_(pRecipe.inputs.size());
            for (Ingredient ingredient : pRecipe.inputs) {
                ingredient.m_43923_(pBuffer);
            }
            pBuffer.m_130055_(pRecipe.output);
        }
    }
}
