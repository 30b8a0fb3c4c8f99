// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(List.of());

    private final List<ItemStack> items;

    private Ingredient(List<ItemStack> items) {
        this.items = items;
    }

    private static Ingredient of(List<ItemStack> items) {
        return items.isEmpty() ? f_43901_ : new Ingredient(items);
    }

    public ItemStack[] m_43908_() {
        return items.toArray(new ItemStack[0]);
    }

    // The empty ingredient matches only an empty stack.
    @Override
    public boolean test(@Nullable ItemStack stack) {
        if (stack == null) return false;
        if (this == f_43901_) return stack.m_41619_();
        for (ItemStack s : items) if (stack.m_150930_(s.m_41720_())) return true;
        return false;
    }

    public void m_43923_(FriendlyByteBuf buf) {
        buf.m_130130_(items.size());
        for (ItemStack s : items) buf.m_130055_(s);
    }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        List<ItemStack> list = new ArrayList<>();
        for (int n = buf.m_130242_(); n > 0; n--) list.add(buf.m_130267_());
        return of(list);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return of(Arrays.stream(items).map(ItemStack::new).filter(s -> !s.m_41619_()).toList());
    }

    // {"item": id}, {"tag": id} (that tag's items) or an array of them. A tag holding no items
    // still makes an ingredient, one that matches nothing.
    public static Ingredient m_43917_(JsonElement json) {
        List<ItemStack> list = new ArrayList<>();
        List<JsonElement> values = json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json);
        for (JsonElement e : values) {
            JsonObject o = e.getAsJsonObject();
            // A tag's items are read here, when the json is parsed. The game resolves a tag only
            // when the ingredient's items are first needed.
            if (!o.has("tag")) list.add(new ItemStack(ShapedRecipe.m_151278_(o)));
            else ForgeRegistries.ITEMS.tags().getTag(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(o.get("tag").getAsString()))).stream().forEach(i -> list.add(new ItemStack(i)));
        }
        return values.isEmpty() ? f_43901_ : new Ingredient(list);
    }

    @Override
    public String toString() {
        return "Ingredient" + items;
    }
}
