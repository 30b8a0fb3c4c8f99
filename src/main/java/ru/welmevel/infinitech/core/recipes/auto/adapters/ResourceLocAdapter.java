/*
 * Converts a ResourceLocation field. JSON stores it as a string under the key, which the
 * constructor parses, and the network form uses FriendlyByteBuf's own paired methods.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class ResourceLocAdapter implements TypeAdapter<ResourceLocation> {
    @Override
    public ResourceLocation fromJson(JsonObject json, String key) {
        // A string that is not a valid resource location makes the constructor throw, which fails
        // the recipe load.
        return new ResourceLocation(GsonHelper.m_13906_(json, key));
    }

    @Override
    public ResourceLocation fromNetwork(FriendlyByteBuf buf) {
        return buf.m_130281_();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, ResourceLocation value) {
        buf.m_130085_(value);
    }
}
