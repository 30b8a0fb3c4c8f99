/*
 * Converts a result ItemStack. From JSON it takes the object under the key and builds the stack
 * with ShapedRecipe's helper. Over the network it uses FriendlyByteBuf's item stack methods.
 */
package ru.welmevel.infinitech.core.recipes.auto.adapters;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.ShapedRecipe;

import ru.welmevel.infinitech.core.recipes.auto.TypeAdapter;

public class ItemStackAdapter implements TypeAdapter<ItemStack> {
    @Override
    public ItemStack fromJson(JsonObject json, String key) {
        return ShapedRecipe.m_151274_(GsonHelper.m_13930_(json, key));
    }

    @Override
    public ItemStack fromNetwork(FriendlyByteBuf buf) {
        return buf.m_130267_();
    }

    @Override
    public void toNetwork(FriendlyByteBuf buf, ItemStack value) {
        // false is passed as the second argument of Forge's writeItemStack; fromNetwork must read
        // back the same layout that this call writes.
        buf.writeItemStack(value, false);
    }
}
