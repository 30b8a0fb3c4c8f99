// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe implements CraftingRecipe {
    private final ResourceLocation id;
    private final int width;
    private final int height;
    private final NonNullList<Ingredient> recipeItems;
    private final ItemStack result;

    public ShapedRecipe(ResourceLocation id, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.recipeItems = items;
        this.result = result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return RecipeSerializer.f_44076_;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public boolean m_8004_(int w, int h) {
        return w >= width && h >= height;
    }

    // The pattern anywhere in the grid, as is or mirrored, with every other cell empty.
    @Override
    public boolean m_5818_(CraftingContainer container, Level level) {
        for (int x = 0; x <= container.m_39347_() - width; x++) {
            for (int y = 0; y <= container.m_39346_() - height; y++) {
                if (matches(container, x, y, true) || matches(container, x, y, false)) return true;
            }
        }
        return false;
    }

    private boolean matches(CraftingContainer container, int x0, int y0, boolean mirrored) {
        for (int i = 0; i < container.m_39347_(); i++) {
            for (int j = 0; j < container.m_39346_(); j++) {
                int k = i - x0;
                int l = j - y0;
                Ingredient ing = Ingredient.f_43901_;
                if (k >= 0 && l >= 0 && k < width && l < height) {
                    ing = recipeItems.get((mirrored ? width - k - 1 : k) + l * width);
                }
                if (!ing.test(container.m_8020_(i + j * container.m_39347_()))) return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack m_5874_(CraftingContainer container, RegistryAccess access) {
        return result.m_41777_();
    }

    // Reads {"item": id, "count": n}.
    public static ItemStack m_151274_(JsonObject json) {
        return new ItemStack(m_151278_(json), json.has("count") ? json.get("count").getAsInt() : 1);
    }

    public static Item m_151278_(JsonObject json) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get("item").getAsString()));
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        // "pattern" rows of one-character keys (space for an empty cell), "key" and "result".
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            Map<String, Ingredient> key = new HashMap<>();
            json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey(), Ingredient.m_43917_(e.getValue())));
            key.put(" ", Ingredient.f_43901_);
            JsonArray pattern = json.getAsJsonArray("pattern");
            // The width comes from the first row only, and blank border rows or columns are not
            // trimmed. Minecraft trims them, requires every row to have the same width, limits the
            // pattern size and rejects unused keys.
            int w = pattern.get(0).getAsString().length();
            int h = pattern.size();
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int i = 0; i < h; i++) {
                String row = pattern.get(i).getAsString();
                // A symbol missing from "key" gives null here, where Minecraft throws a
                // JsonSyntaxException.
                for (int j = 0; j < w; j++) items.set(j + w * i, key.get(row.substring(j, j + 1)));
            }
            return new ShapedRecipe(id, w, h, items, m_151274_(json.getAsJsonObject("result")));
        }

        // Recipes are not sent anywhere here.
        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            return null;
        }

        /**
         * Writes nothing, unlike Minecraft, which writes the recipe out in the form its network
         * read expects.
         */
        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
        }
    }
}
