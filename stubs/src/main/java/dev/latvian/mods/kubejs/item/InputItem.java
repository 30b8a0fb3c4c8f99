// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.item;

import com.google.gson.JsonObject;

public class InputItem {
    public final String id;
    public final int count;
    public final JsonObject json = new JsonObject();

    InputItem(String id, int count) {
        this.id = id;
        this.count = count;
        if (id.startsWith("#")) json.addProperty("tag", id.substring(1));
        else json.addProperty("item", id);
    }

    // A script's "namespace:item" or "Nx namespace:item"; "#namespace:tag" for a tag's items.
    public static InputItem of(Object o) {
        String s = o.toString().trim();
        int x = s.indexOf("x ");
        if (x > 0 && s.substring(0, x).chars().allMatch(Character::isDigit)) {
            return new InputItem(s.substring(x + 2).trim(), Integer.parseInt(s.substring(0, x)));
        }
        return new InputItem(s, 1);
    }
}
