/*
 * Bridges an Ingredient between the JSON element under a key and its network form, leaning on
 * Ingredient's own static reader and instance writer, which must mirror each other.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.crafting.Ingredient;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class IngredientAdapter implements TypeAdapter<Ingredient> {
    @Override
    public Ingredient fromJson(JsonObject json, String key) {
        // The element is passed on without any type check; json.get gives null when the key is
        // absent.
        return Ingredient.m_43917_(json.get(key));
    }

    @Override
    public Ingredient fromNetwork(FriendlyByteBuf buf) {
        return Ingredient.m_43940_(buf);
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Ingredient value) {
        value.m_43923_(buf);
    }
}
