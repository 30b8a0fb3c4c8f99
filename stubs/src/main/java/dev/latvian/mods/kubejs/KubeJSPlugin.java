// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs;

import dev.latvian.mods.kubejs.recipe.schema.RegisterRecipeSchemasEvent;

public class KubeJSPlugin {
    public void init() {
    }

    public void registerRecipeSchemas(RegisterRecipeSchemasEvent event) {
    }
}
