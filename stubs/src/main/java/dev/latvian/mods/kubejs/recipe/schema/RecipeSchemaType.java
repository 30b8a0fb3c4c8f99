// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import java.util.Arrays;
import net.minecraft.resources.ResourceLocation;

public class RecipeSchemaType {
    public final RecipeNamespace namespace;
    public final ResourceLocation id;
    public final RecipeSchema schema;
    public final String name;

    public RecipeSchemaType(RecipeNamespace namespace, ResourceLocation id, RecipeSchema schema) {
        this.namespace = namespace;
        this.id = id;
        this.schema = schema;
        this.name = id.toString().substring(id.toString().indexOf(':') + 1);
    }

    @SuppressWarnings("unchecked")
    public RecipeJS createRecipe(Object... args) {
        RecipeKey<?>[] keys = schema.constructorKeys;
        if (args.length != keys.length) {
            throw new IllegalArgumentException(id + " takes " + keys.length + " arguments " + Arrays.toString(keys) + ", got " + args.length);
        }
        RecipeJS recipe = schema.factory.get();
        recipe.type = this;
        for (int i = 0; i < keys.length; i++) {
            recipe.values.put(keys[i], keys[i].component.read(recipe, args[i]));
        }
        recipe.serialize();
        recipe.getOrCreateId();
        return recipe;
    }
}
