// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe;

import com.google.gson.JsonObject;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchemaType;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class RecipeJS {
    public RecipeSchemaType type;
    public ResourceLocation id;
    public JsonObject json = new JsonObject();
    public final Map<RecipeKey<?>, Object> values = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getValue(RecipeKey<T> key) {
        return (T) values.get(key);
    }


    @SuppressWarnings("unchecked")
    public void serialize() {
        json.addProperty("type", type.id.toString());
        for (Map.Entry<RecipeKey<?>, Object> e : values.entrySet()) {
            if (e.getValue() != null) {
                json.add(e.getKey().name, ((RecipeComponent<Object>) e.getKey().component).write(this, e.getValue()));
            }
        }
    }

    public ResourceLocation getOrCreateId() {
        if (id == null) {
            String unique = type.schema.uniqueIdFunction.apply(this);
            if (unique == null || unique.isEmpty()) {
                unique = Integer.toHexString(json.toString().hashCode());
            }
            id = new ResourceLocation(type.namespace.name, "kjs/" + type.name + "_" + unique.replace(':', '_'));
        }
        return id;
    }
}
