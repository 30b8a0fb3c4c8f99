/*
 * Converts a boolean recipe field between its JSON value under a key and a single boolean in the
 * network buffer; fromNetwork must read exactly what toNetwork writes.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class BoolAdapter implements TypeAdapter<Boolean> {
    @Override
    public Boolean fromJson(JsonObject json, String key) {
        // json.get returns null for an absent key, so a missing field fails here with
        // NullPointerException.
        return json.get(key).getAsBoolean();
    }

    @Override
    public Boolean fromNetwork(FriendlyByteBuf buf) {
        return buf.readBoolean();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Boolean value) {
        buf.writeBoolean(value);
    }
}
