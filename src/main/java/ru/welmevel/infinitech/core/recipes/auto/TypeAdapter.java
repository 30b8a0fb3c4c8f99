package ru.welmevel.infinitech.core.recipes.auto;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Converts one recipe field value to and from JSON and the network buffer. fromNetwork must read
 * exactly what toNetwork wrote.
 */
public interface TypeAdapter<T> {

    /**
     * @param json  the recipe JSON object
     * @param key   the JSON key to read
     * @return value
     */
    T fromJson(JsonObject json, String key);

    T fromNetwork(FriendlyByteBuf buf);

    void toNetwork(FriendlyByteBuf buf, T value);

    /* Placeholder adapter that supports no operation. */
    final class DefaultAdapter implements TypeAdapter<Object> {
        public Object fromJson(JsonObject json, String key) {
            throw new UnsupportedOperationException();
        }

        public Object fromNetwork(FriendlyByteBuf buf) {
            throw new UnsupportedOperationException();
        }

        public void toNetwork(FriendlyByteBuf buf, Object value) {
            throw new UnsupportedOperationException();
        }
    }
}
