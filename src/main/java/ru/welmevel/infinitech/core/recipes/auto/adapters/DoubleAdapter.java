/*
 * Carries a double recipe field from JSON into the recipe and over the network as a fixed
 * eight-byte value, so the read and the write must stay symmetric.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class DoubleAdapter implements TypeAdapter<Double> {
    @Override
    public Double fromJson(JsonObject json, String key) {
        // The primitive result is autoboxed to Double.
        return GsonHelper.m_144784_(json, key);
    }

    @Override
    public Double fromNetwork(FriendlyByteBuf buf) {
        return buf.readDouble();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Double value) {
        buf.writeDouble(value);
    }
}
