/*
 * Carries a float recipe field from JSON into the recipe and over the network as a fixed four-byte
 * value, so the read and the write must stay symmetric.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class FloatAdapter implements TypeAdapter<Float> {
    @Override
    public Float fromJson(JsonObject json, String key) {
        // The primitive result is autoboxed to Float.
        return GsonHelper.m_13915_(json, key);
    }

    @Override
    public Float fromNetwork(FriendlyByteBuf buf) {
        return buf.readFloat();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Float value) {
        buf.writeFloat(value);
    }
}
