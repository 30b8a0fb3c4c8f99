// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(Stream.empty());

    private final Value[] values;

    protected Ingredient(Stream<? extends Value> values) {
        this.values = values.toArray(Value[]::new);
    }

    public ItemStack[] m_43908_() {
        List<ItemStack> out = new ArrayList<>();
        for (Value v : values) out.addAll(v.m_6223_());
        return out.toArray(new ItemStack[0]);
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (m_43947_()) return stack.m_41619_();
        for (Value v : values) if (v.matches(stack)) return true;
        return false;
    }

    public boolean m_43947_() {
        return values.length == 0;
    }

    public JsonElement m_43942_() {
        if (values.length == 1) return values[0].m_6544_();
        JsonArray arr = new JsonArray();
        for (Value v : values) arr.add(v.m_6544_());
        return arr;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int n = buf.m_130242_();
        List<Value> vals = new ArrayList<>();
        for (int i = 0; i < n; i++) vals.add(new ItemValue(buf.m_130267_()));
        return m_43938_(vals.stream());
    }

    public static Ingredient m_43938_(Stream<? extends Value> values) {
        Ingredient ing = new Ingredient(values);
        return ing.values.length == 0 ? f_43901_ : ing;
    }


    public static Ingredient m_43929_(ItemLike... items) {
        return m_43921_(Arrays.stream(items).map(ItemStack::new));
    }


    public static Ingredient m_43921_(Stream<ItemStack> stacks) {
        return m_43938_(stacks.filter(s -> !s.m_41619_()).map(ItemValue::new));
    }


    public static Ingredient m_43917_(@Nullable JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        if (json.isJsonObject()) return m_43938_(Stream.of(m_43919_(json.getAsJsonObject())));
        if (json.isJsonArray()) {
            JsonArray arr = json.getAsJsonArray();
            List<Value> vals = new ArrayList<>();
            for (JsonElement e : arr) {
                if (!e.isJsonObject()) throw new JsonSyntaxException("Expected item to be object, was " + e);
                vals.add(m_43919_(e.getAsJsonObject()));
            }
            return m_43938_(vals.stream());
        }
        throw new JsonSyntaxException("Expected item to be object or array of objects");
    }

    public static Value m_43919_(JsonObject json) {
        if (json.has("item") && json.has("tag")) throw new JsonParseException("An ingredient entry is either a tag or an item, not both");
        if (json.has("item")) return new ItemValue(new ItemStack(ShapedRecipe.m_151278_(json)));
        if (json.has("tag")) {
            ResourceLocation id = new ResourceLocation(json.get("tag").getAsString());
            return new TagValue(TagKey.m_203882_(Registries.f_256913_, id));
        }
        throw new JsonParseException("An ingredient entry needs either a tag or an item");
    }

    @Override
    public String toString() {
        return "Ingredient" + Arrays.toString(values);
    }

    public interface Value {
        Collection<ItemStack> m_6223_();

        JsonObject m_6544_();

        default boolean matches(ItemStack stack) {
            for (ItemStack s : m_6223_()) if (stack.m_150930_(s.m_41720_())) return true;
            return false;
        }
    }

    public static class ItemValue implements Value {
        private final ItemStack item;

        public ItemValue(ItemStack item) {
            this.item = item;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            return Collections.singleton(item);
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject o = new JsonObject();
            o.addProperty("item", String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_41720_())));
            return o;
        }

        @Override
        public boolean matches(ItemStack stack) {
            return stack.m_150930_(item.m_41720_());
        }

        @Override
        public String toString() {
            return String.valueOf(item.m_41720_());
        }
    }

    public static class TagValue implements Value {
        private final TagKey<Item> tag;

        public TagValue(TagKey<Item> tag) {
            this.tag = tag;
        }

        @Override
        public Collection<ItemStack> m_6223_() {
            List<ItemStack> out = new ArrayList<>();
            ForgeRegistries.ITEMS.tags().getTag(tag).stream().forEach(i -> out.add(new ItemStack(i)));
            return out;
        }

        @Override
        public JsonObject m_6544_() {
            JsonObject o = new JsonObject();
            o.addProperty("tag", tag.f_203868_().toString());
            return o;
        }

        @Override
        public boolean matches(ItemStack stack) {
            return stack.m_204117_(tag);
        }

        @Override
        public String toString() {
            return "#" + tag.f_203868_();
        }
    }
}
