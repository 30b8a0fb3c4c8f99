/*
 * A shaped recipe for square crafting grids of any size, matched through an item handler. matches
 * takes the grid side from the slot count and tries every offset where the pattern fits, first as
 * written and then mirrored. At each placement, every grid slot is tested: slots outside the
 * pattern must pass the space ingredient. The JSON reader builds the row-major ingredient list
 * from the key and pattern. The network writer and reader send the same fields in the same order.
 */
package ru.welmevel.infinitech.core.recipes;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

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
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.registries.RecipesRegistry;

/**
 * A crafting recipe with a fixed pattern. The pattern may sit anywhere in the square grid where it
 * fits, as is or mirrored, and every grid slot outside it must be empty.
 */
public class ShapedTableCraftingRecipe implements BaseTableCraftingRecipe {
    /**
     * Returned as the recipe id; assigned only by the serializer's two readers.
     */
    private final ResourceLocation recipeId;
    /**
     * Pattern width in columns; matches and the mirrored index depend on it together with height.
     */
    private final int width;
    private final int height;
    /**
     * Row by row, width times height entries.
     */
    public final NonNullList<Ingredient> inputs;
    /**
     * Never handed out for changes by crafting: assemble and m_5874_ both return copies.
     */
    private final ItemStack output;

    /**
     * inputs must hold width * height entries in row-major order, because both matcher and writer
     * index it that way.
     */
    public ShapedTableCraftingRecipe(ResourceLocation recipeId, int width, int height, NonNullList<Ingredient> inputs, ItemStack output) {
        this.recipeId = recipeId;
        this.width = width;
        this.height = height;
        this.inputs = inputs;
        this.output = output;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public @NotNull ItemStack m_8043_(@NotNull RegistryAccess pRegistryAccess) {
        // Returns the stored stack itself, not a copy as assemble does.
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
        return RecipesRegistry.SHAPED_SERIALIZER.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return RecipesRegistry.CRAFTING_TABLE_RECIPE.get();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        // True when the grid is at least as wide and as tall as the pattern; for example, a 3x2
        // pattern fits a 9x9 grid.
        return pWidth >= width && pHeight >= height;
    }

    @Override
    public ItemStack assemble(IItemHandler inventory) {
        // A copy, so changes to the crafted stack never reach the recipe's output.
        return output.m_41777_();
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull Container pContainer, @NotNull RegistryAccess pRegistryAccess) {
        return output.m_41777_();
    }

    @Override
    public boolean matches(IItemHandler inventory) {
        // A 81-slot grid gives side 9; a count that isn't square is floored, so 10 slots give side
        // 3 and slot 9 is never tested.
        int side = (int) Math.sqrt(inventory.getSlots());
        // For side 9 and width 3, x runs from 0 to 6, which is seven placements; a pattern wider
        // than the grid skips the loop and the method returns false.
        for (int x = 0; x <= side - width; x++) {
            for (int y = 0; y <= side - height; y++) {
                // The unmirrored placement is tried first; the first placement that matches ends
                // the search.
                if (matches(inventory, side, x, y, false) || matches(inventory, side, x, y, true)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tests the whole side by side grid, not only the pattern's area, so stray items anywhere make
     * the placement fail.
     */
    private boolean matches(IItemHandler inventory, int side, int startX, int startY, boolean mirrored) {
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int px = x - startX;
                int py = y - startY;
                // The same ingredient the key gives a space; it covers slots outside the pattern's
                // rectangle.
                Ingredient ingredient = Ingredient.f_43901_;
                if (px >= 0 && py >= 0 && px < width && py < height) {
                    // Mirroring reverses columns: with width 3, px 0 reads column 2 and px 2 reads
                    // column 0, while rows keep their order.
                    ingredient = inputs.get((mirrored ? width - 1 - px : px) + py * width);
                }
                // Grid slots are row-major, like inputs, so slot x + y * side is column x of row
                // y.
                if (!ingredient.test(inventory.getStackInSlot(x + y * side))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean m_5818_(@NotNull Container pContainer, @NotNull Level pLevel) {
        // Wraps the container so vanilla callers use the same item-handler matcher.
        return this.matches(new InvWrapper(pContainer));
    }

    public static class Serializer implements RecipeSerializer<ShapedTableCraftingRecipe> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Same namespace as InfiniTech.MODID, written out literally.
         */
        public static final ResourceLocation ID = new ResourceLocation("infinitech", "shaped_extreme");

        @Override
        public @NotNull ShapedTableCraftingRecipe m_6729_(@NotNull ResourceLocation pRecipeId, @NotNull JsonObject pJson) {
            // Each key is one symbol; a space always means an empty slot.
            Map<String, Ingredient> key = new HashMap<>();
            // Every key must be a single character other than a space; anything else is rejected.
            for (Map.Entry<String, JsonElement> entry : GsonHelper.m_13930_(pJson, "key").entrySet()) {
                if (entry.getKey().length() != 1 || " ".equals(entry.getKey())) {
                    throw new JsonSyntaxException("Invalid key entry: '" + entry.getKey() + "'");
                }
                key.put(entry.getKey(), Ingredient.m_43917_(entry.getValue()));
            }
            // Added after the loop, so a space always maps to this ingredient and needs no key
            // entry.
            key.put(" ", Ingredient.f_43901_);

            JsonArray pattern = GsonHelper.m_13933_(pJson, "pattern");
            int height = pattern.size();
            // Width comes from the first row; an empty pattern gives a 0 by 0 recipe, whose only
            // test is that all grid slots pass the space ingredient.
            int width = height == 0 ? 0 : GsonHelper.m_13805_(pattern.get(0), "pattern[0]").length();
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = GsonHelper.m_13805_(pattern.get(y), "pattern[" + y + "]");
                // Rows of unequal length would misalign the row-major indexing, so they are
                // rejected.
                if (row.length() != width) {
                    throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
                }
                for (int x = 0; x < width; x++) {
                    // Looks up one character at a time: row "A B" with key A gives A, the space
                    // ingredient, then B, which must also be in the key.
                    Ingredient ingredient = key.get(row.substring(x, x + 1));
                    if (ingredient == null) {
                        throw new JsonSyntaxException("Pattern references symbol '" + row.charAt(x) + "' but it's not defined in the key");
                    }
                    inputs.set(x + y * width, ingredient);
                }
            }
            // The "result" object is parsed into the stack that the recipe hands out.
            ItemStack output = ShapedRecipe.m_151274_(GsonHelper.m_13930_(pJson, "result"));
            return new ShapedTableCraftingRecipe(pRecipeId, width, height, inputs, output);
        }

        @Override
        public ShapedTableCraftingRecipe m_8005_(@NotNull ResourceLocation pRecipeId, FriendlyByteBuf pBuffer) {
            // Mirrors m_6178_: width, height, the ingredients row by row, then the output.
            int width = pBuffer.m_130242_();
            // Width and height come first, because the ingredient count, width * height, is needed
            // before reading the list.
            int height = pBuffer.m_130242_();
            NonNullList<Ingredient> inputs = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int i = 0; i < inputs.size(); i++) {
                // Fills the list in the order m_6178_ wrote it, so the row-major layout survives
                // the trip.
                inputs.set(i, Ingredient.m_43940_(pBuffer));
            }
            ItemStack output = pBuffer.m_130267_();
            return new ShapedTableCraftingRecipe(pRecipeId, width, height, inputs, output);
        }

        @Override
        public void m_6178_(FriendlyByteBuf pBuffer, ShapedTableCraftingRecipe pRecipe) {
            // The writer's order must stay in step with m_8005_; any change to one needs the same
            // change in the other.
            pBuffer.m_130130_(pRecipe.width);
            pBuffer.m_130130_(pRecipe.height);
            for (Ingredient ingredient : pRecipe.inputs) {
                ingredient.m_43923_(pBuffer);
            }
            pBuffer.m_130055_(pRecipe.output);
        }
    }
}
