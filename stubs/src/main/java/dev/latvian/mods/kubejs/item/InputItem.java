// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.item;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class InputItem {
    public final JsonElement json;
    public final int count;

    public InputItem(JsonElement json, int count) {
        this.json = json;
        this.count = count;
    }

    public static InputItem of(Object o) {
        if (o instanceof InputItem in) {
            return in;
        } else if (o instanceof JsonElement json) {
            return new InputItem(json, 1);
        } else if (o instanceof ItemStack stack) {
            return new InputItem(itemJson(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()), stack.m_41613_());
        } else if (o instanceof ItemLike item) {
            return new InputItem(itemJson(ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString()), 1);
        } else if (o instanceof List<?> list) {
            JsonArray array = new JsonArray();
            list.forEach(e -> array.add(of(e).json));
            return new InputItem(array, 1);
        } else if (o instanceof CharSequence cs) {
            String s = cs.toString().trim();
            int count = 1;
            int x = s.indexOf("x ");
            if (x > 0 && s.substring(0, x).chars().allMatch(Character::isDigit)) {
                count = Integer.parseInt(s.substring(0, x));
                s = s.substring(x + 2).trim();
            }
            if (s.startsWith("#")) {
                JsonObject json = new JsonObject();
                json.addProperty("tag", s.substring(1));
                return new InputItem(json, count);
            }
            return new InputItem(itemJson(s), count);
        }
        throw new IllegalArgumentException("Not an input item: " + o);
    }

    private static JsonObject itemJson(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id);
        return json;
    }

    @Override
    public String toString() {
        return (count > 1 ? count + "x " : "") + json;
    }
}
