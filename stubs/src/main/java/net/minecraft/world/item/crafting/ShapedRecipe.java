// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe implements CraftingRecipe {
    final int width;
    final int height;
    final NonNullList<Ingredient> recipeItems;
    final ItemStack result;
    private final ResourceLocation id;
    final String group;
    final CraftingBookCategory category;
    final boolean showNotification;

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> items, ItemStack result, boolean showNotification) {
        this.id = id;
        this.group = group;
        this.category = category;
        this.width = width;
        this.height = height;
        this.recipeItems = items;
        this.result = result;
        this.showNotification = showNotification;
    }

    public ShapedRecipe(ResourceLocation id, String group, CraftingBookCategory category, int width, int height, NonNullList<Ingredient> items, ItemStack result) {
        this(id, group, category, width, height, items, result, true);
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
    public String m_6076_() {
        return group;
    }

    @Override
    public CraftingBookCategory m_245232_() {
        return category;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return recipeItems;
    }

    @Override
    public boolean m_8004_(int w, int h) {
        return w >= width && h >= height;
    }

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
                    ing = mirrored ? recipeItems.get(width - k - 1 + l * width) : recipeItems.get(k + l * width);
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



    public static NonNullList<Ingredient> m_44202_(String[] pattern, Map<String, Ingredient> key, int width, int height) {
        NonNullList<Ingredient> out = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
        Set<String> unused = new HashSet<>(key.keySet());
        unused.remove(" ");
        for (int i = 0; i < pattern.length; i++) {
            for (int j = 0; j < pattern[i].length(); j++) {
                String s = pattern[i].substring(j, j + 1);
                Ingredient ing = key.get(s);
                if (ing == null) throw new JsonSyntaxException("Pattern references symbol '" + s + "' but it's not defined in the key");
                unused.remove(s);
                out.set(j + width * i, ing);
            }
        }
        if (!unused.isEmpty()) throw new JsonSyntaxException("Key defines symbols that aren't used in pattern: " + unused);
        return out;
    }

    public static String[] m_44186_(String... rows) {
        int left = Integer.MAX_VALUE, right = 0, top = 0, bottom = 0;
        for (int i = 0; i < rows.length; i++) {
            String row = rows[i];
            left = Math.min(left, firstNonSpace(row));
            int r = lastNonSpace(row);
            right = Math.max(right, r);
            if (r < 0) {
                if (top == i) top++;
                bottom++;
            } else {
                bottom = 0;
            }
        }
        if (rows.length == bottom) return new String[0];
        String[] out = new String[rows.length - bottom - top];
        for (int i = 0; i < out.length; i++) out[i] = rows[i + top].substring(left, right + 1);
        return out;
    }

    private static int firstNonSpace(String s) {
        int i = 0;
        while (i < s.length() && s.charAt(i) == ' ') i++;
        return i;
    }

    private static int lastNonSpace(String s) {
        int i = s.length() - 1;
        while (i >= 0 && s.charAt(i) == ' ') i--;
        return i;
    }

    public static String[] m_44196_(JsonArray array) {
        String[] rows = new String[array.size()];
        if (rows.length == 0) throw new JsonSyntaxException("Invalid pattern: empty pattern not allowed");
        for (int i = 0; i < rows.length; i++) {
            String row = array.get(i).getAsString();
            if (i > 0 && rows[0].length() != row.length()) throw new JsonSyntaxException("Invalid pattern: each row must be the same width");
            rows[i] = row;
        }
        return rows;
    }

    public static Map<String, Ingredient> m_44210_(JsonObject json) {
        Map<String, Ingredient> map = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            if (e.getKey().length() != 1) throw new JsonSyntaxException("Invalid key entry: '" + e.getKey() + "' is an invalid symbol (must be 1 character only).");
            if (" ".equals(e.getKey())) throw new JsonSyntaxException("Invalid key entry: ' ' is a reserved symbol.");
            map.put(e.getKey(), Ingredient.m_43917_(e.getValue()));
        }
        map.put(" ", Ingredient.f_43901_);
        return map;
    }

    // Reads {"item": id, "count": n, "nbt": {...}}; the nbt object is turned into a CompoundTag.
    public static ItemStack m_151274_(JsonObject json) {
        Item item = m_151278_(json);
        int count = json.has("count") ? json.get("count").getAsInt() : 1;
        if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
        ItemStack stack = new ItemStack(item, count);
        if (json.has("nbt") && json.get("nbt").isJsonObject()) stack.m_41751_(toCompound(json.getAsJsonObject("nbt")));
        return stack;
    }

    public static Item m_151278_(JsonObject json) {
        if (!json.has("item")) throw new JsonSyntaxException("Missing item, expected to find a string");
        String id = json.get("item").getAsString();
        ResourceLocation key = new ResourceLocation(id);
        if (!ForgeRegistries.ITEMS.containsKey(key)) throw new JsonSyntaxException("Unknown item '" + id + "'");
        Item item = ForgeRegistries.ITEMS.getValue(key);
        if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
        if (item == Items.f_41852_) throw new JsonSyntaxException("Invalid item: " + id);
        return item;
    }

    private static CompoundTag toCompound(JsonObject obj) {
        CompoundTag tag = new CompoundTag();
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
            JsonElement v = e.getValue();
            String k = e.getKey();
            if (v.isJsonObject()) tag.m_128365_(k, toCompound(v.getAsJsonObject()));
            else if (v.isJsonArray()) {
                ListTag list = new ListTag();
                for (JsonElement x : v.getAsJsonArray()) {
                    if (x.isJsonObject()) list.add(toCompound(x.getAsJsonObject()));
                    else list.add(StringTag.m_129297_(x.getAsString()));
                }
                tag.m_128365_(k, list);
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) tag.m_128379_(k, v.getAsBoolean());
            else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                double d = v.getAsDouble();
                if (d == Math.rint(d) && Math.abs(d) <= Integer.MAX_VALUE) tag.m_128405_(k, (int) d);
                else tag.m_128347_(k, d);
            } else tag.m_128359_(k, v.getAsString());
        }
        return tag;
    }

    public static class Serializer implements RecipeSerializer<ShapedRecipe> {
        @Override
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            String group = json.has("group") ? json.get("group").getAsString() : "";
            CraftingBookCategory category = CraftingBookCategory.byName(json.has("category") ? json.get("category").getAsString() : "misc");
            Map<String, Ingredient> key = m_44210_(json.getAsJsonObject("key"));
            String[] pattern = m_44186_(m_44196_(json.getAsJsonArray("pattern")));
            int w = pattern[0].length();
            int h = pattern.length;
            NonNullList<Ingredient> items = m_44202_(pattern, key, w, h);
            ItemStack result = m_151274_(json.getAsJsonObject("result"));
            boolean notify = !json.has("show_notification") || json.get("show_notification").getAsBoolean();
            return new ShapedRecipe(id, group, category, w, h, items, result, notify);
        }

        @Override
        public ShapedRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
            int w = buf.m_130242_();
            int h = buf.m_130242_();
            String group = buf.m_130277_();
            CraftingBookCategory category = CraftingBookCategory.values()[buf.m_130242_()];
            NonNullList<Ingredient> items = NonNullList.m_122780_(w * h, Ingredient.f_43901_);
            for (int i = 0; i < items.size(); i++) items.set(i, Ingredient.m_43940_(buf));
            ItemStack result = buf.m_130267_();
            boolean notify = buf.readBoolean();
            return new ShapedRecipe(id, group, category, w, h, items, result, notify);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, ShapedRecipe recipe) {
            buf.m_130130_(recipe.width);
            buf.m_130130_(recipe.height);
            buf.m_130070_(recipe.group);
            buf.m_130130_(recipe.category.ordinal());
            for (Ingredient ing : recipe.recipeItems) ing.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.writeBoolean(recipe.showNotification);
        }
    }
}
