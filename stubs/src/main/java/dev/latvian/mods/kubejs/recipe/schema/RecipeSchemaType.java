// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import net.minecraft.resources.ResourceLocation;

public class RecipeSchemaType {
    public final RecipeNamespace namespace;
    public final ResourceLocation id;
    public final RecipeSchema schema;

    public RecipeSchemaType(RecipeNamespace namespace, ResourceLocation id, RecipeSchema schema) {
        this.namespace = namespace;
        this.id = id;
        this.schema = schema;
    }

    // A script's event.recipes.<namespace>.<type>(args...): one argument per constructor key.
    public RecipeJS createRecipe(Object... args) {
        // Extra arguments are ignored here; KubeJS picks the constructor whose key count matches
        // them.
        RecipeKey<?>[] keys = schema.constructorKeys;
        RecipeJS recipe = schema.factory.get();
        recipe.type = this;
        for (int i = 0; i < keys.length; i++) {
            recipe.values.put(keys[i], keys[i].component.read(args[i]));
        }
        recipe.serialize();
        recipe.getOrCreateId();
        return recipe;
    }
}
