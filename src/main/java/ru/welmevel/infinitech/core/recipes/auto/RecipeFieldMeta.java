/*
 * Holds one annotated recipe field with its JSON key and adapter. It reads the value from JSON
 * after a presence check and writes the recipe's current field value to the network.
 */
package ru.welmevel.infinitech.core.recipes.auto;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Field;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

final class RecipeFieldMeta {
    public final Field field;
    public final String jsonName;
    public final TypeAdapter<Object> adapter;

    @SuppressWarnings("unchecked")
    RecipeFieldMeta(Field field, String jsonName, TypeAdapter<?> adapter) {
        this.field    = field;
        this.jsonName = jsonName;
        // The unchecked cast lets any value reach toNetwork, so the adapter must match the field's
        // type or the call fails at run time.
        this.adapter  = (TypeAdapter<Object>) adapter;
    }

    String fieldName() {
        return field.getName();
    }

    Object readJson(JsonObject json, ResourceLocation id) {
        // A missing key fails before the adapter runs, with the recipe id in the message.
        if (!json.has(jsonName)) {
            throw new JsonSyntaxException("Missing field " + jsonName + " in recipe " + id);
        }
        return adapter.fromJson(json, jsonName);
    }

    void writeNetwork(FriendlyByteBuf buf, Object recipe) {
        try {
            adapter.toNetwork(buf, field.get(recipe));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
