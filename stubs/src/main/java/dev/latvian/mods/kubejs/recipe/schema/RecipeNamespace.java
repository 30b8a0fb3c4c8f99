// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import net.minecraft.resources.ResourceLocation;

public class RecipeNamespace extends LinkedHashMap<String, RecipeSchemaType> {
    public final String name;

    public RecipeNamespace(String name) {
        this.name = name;
    }

    public RecipeNamespace register(String id, RecipeSchema schema) {
        put(id, new RecipeSchemaType(this, new ResourceLocation(name, id), schema));
        return this;
    }
}
