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
        values.forEach((key, value) -> json.add(key.name, ((RecipeComponent<Object>) key.component).write(value)));
    }

    // kjs/<type>_<output id>, or a hash of the recipe when the schema names no output.
    public ResourceLocation getOrCreateId() {
        if (id == null) {
            String unique = type.schema.uniqueIdFunction.apply(this);
            if (unique == null) {
                unique = Integer.toHexString(json.toString().hashCode());
            }
            id = new ResourceLocation(type.namespace.name, "kjs/" + type.id.m_135815_() + "_" + unique.replace(':', '_'));
        }
        return id;
    }
}
