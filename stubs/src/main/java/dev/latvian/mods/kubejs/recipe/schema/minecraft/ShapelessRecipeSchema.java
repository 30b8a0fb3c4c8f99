// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema.minecraft;

import dev.latvian.mods.kubejs.recipe.RecipeJS;

public interface ShapelessRecipeSchema {
    class ShapelessRecipeJS extends RecipeJS {
    }
}
