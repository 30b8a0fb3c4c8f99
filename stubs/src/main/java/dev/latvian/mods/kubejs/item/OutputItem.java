// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.item;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class OutputItem {
    public final ItemStack item;

    OutputItem(ItemStack item) {
        this.item = item;
    }

    /**
     * Only the string form is parsed here, unlike KubeJS, which also accepts item stacks.
     */
    public static OutputItem of(Object o) {
        InputItem in = InputItem.of(o);
        return new OutputItem(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.id)), in.count));
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString());
        json.addProperty("count", item.m_41613_());
        return json;
    }
}
