/*
 * Carries an int recipe field from JSON into the recipe and over the network as a fixed four-byte
 * int, not a variable-length one, so both directions must agree.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class IntegerAdapter implements TypeAdapter<Integer> {
    @Override
    public Integer fromJson(JsonObject json, String key) {
        return GsonHelper.m_13927_(json, key);
    }

    @Override
    public Integer fromNetwork(FriendlyByteBuf buf) {
        return buf.readInt();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Integer value) {
        // Unboxing means a null value throws NullPointerException before anything is written.
        buf.writeInt(value);
    }
}
