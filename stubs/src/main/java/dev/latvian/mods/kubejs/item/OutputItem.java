// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.item;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class OutputItem {
    public final ItemStack item;

    public OutputItem(ItemStack item) {
        this.item = item;
    }

    public static OutputItem of(Object o) {
        if (o instanceof OutputItem out) {
            return out;
        } else if (o instanceof ItemStack stack) {
            return new OutputItem(stack);
        } else if (o instanceof ItemLike item) {
            return new OutputItem(new ItemStack(item));
        } else if (o instanceof CharSequence cs) {
            String s = cs.toString().trim();
            int count = 1;
            int x = s.indexOf("x ");
            if (x > 0 && s.substring(0, x).chars().allMatch(Character::isDigit)) {
                count = Integer.parseInt(s.substring(0, x));
                s = s.substring(x + 2).trim();
            }
            ResourceLocation id = new ResourceLocation(s);
            if (!ForgeRegistries.ITEMS.containsKey(id)) {
                throw new IllegalArgumentException("Unknown item: " + s);
            }
            return new OutputItem(new ItemStack(ForgeRegistries.ITEMS.getValue(id), count));
        }
        throw new IllegalArgumentException("Not an output item: " + o);
    }

    public boolean isEmpty() {
        return item.m_41619_();
    }


    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString());
        json.addProperty("count", item.m_41613_());
        return json;
    }
}
