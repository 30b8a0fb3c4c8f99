/*
 * Serializes an ordered list of ingredients. From JSON it reads an array under the key, one
 * ingredient per element. Over the network it writes an int count followed by each ingredient, and
 * fromNetwork reads them back in the same order.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class IngredientListAdapter implements TypeAdapter<NonNullList<Ingredient>> {
    @Override
    public NonNullList<Ingredient> fromJson(JsonObject json, String key) {
        NonNullList<Ingredient> list = NonNullList.m_122779_();
        // An empty array yields an empty list.
        JsonArray array = GsonHelper.m_13933_(json, key);
        for (JsonElement element : array) {
            list.add(Ingredient.m_43917_(element));
        }
        return list;
    }

    @Override
    public NonNullList<Ingredient> fromNetwork(FriendlyByteBuf buf) {
        // The count comes first and drives the loop, so a count of 3 reads exactly three
        // ingredients and leaves the buffer at the next field.
        int size = buf.readInt();
        NonNullList<Ingredient> list = NonNullList.m_122779_();

        for (int i = 0; i < size; i++) {
            list.add(Ingredient.m_43940_(buf));
        }

        return list;
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, NonNullList<Ingredient> value) {
        // The size must precede the entries because the reader has no other way to know where the
        // list ends.
        buf.writeInt(value.size());

        for (var ingredient : value) {
            ingredient.m_43923_(buf);
        }
    }
}
