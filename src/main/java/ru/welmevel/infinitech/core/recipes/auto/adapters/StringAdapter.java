/*
 * Carries a string recipe field between its JSON value under a key and FriendlyByteBuf's string
 * encoding, read and written by a matching pair of buffer methods.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class StringAdapter implements TypeAdapter<String> {
    @Override
    public String fromJson(JsonObject json, String key) {
        return GsonHelper.m_13906_(json, key);
    }

    @Override
    public String fromNetwork(FriendlyByteBuf buf) {
        return buf.m_130277_();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, String value) {
        buf.m_130070_(value);
    }
}
