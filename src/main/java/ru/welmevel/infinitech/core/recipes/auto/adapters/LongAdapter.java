/*
 * Carries a long recipe field from JSON into the recipe and over the network as a fixed eight-byte
 * value, so the read and the write must stay symmetric.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class LongAdapter implements TypeAdapter<Long> {
    @Override
    public Long fromJson(JsonObject json, String key) {
        return GsonHelper.m_13921_(json, key);
    }

    @Override
    public Long fromNetwork(FriendlyByteBuf buf) {
        return buf.readLong();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, Long value) {
        // Unboxing means a null value throws NullPointerException.
        buf.writeLong(value);
    }
}
