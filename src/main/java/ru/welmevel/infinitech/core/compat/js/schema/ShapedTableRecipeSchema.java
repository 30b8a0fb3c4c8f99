/*
 * Reuses KubeJS's shaped recipe class and keys for infinitech:shaped_extreme.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.minecraft.ShapedRecipeSchema;

public interface ShapedTableRecipeSchema {
    /**
     * Scripts pass only result, pattern and key, leaving out the mirror and shrink keys; the
     * recipe id is derived from the result.
     */
    RecipeSchema SCHEMA = new RecipeSchema(ShapedRecipeSchema.ShapedRecipeJS.class, ShapedRecipeSchema.ShapedRecipeJS::new, ShapedRecipeSchema.RESULT, ShapedRecipeSchema.PATTERN, ShapedRecipeSchema.KEY, ShapedRecipeSchema.KJS_MIRROR, ShapedRecipeSchema.KJS_SHRINK).constructor(ShapedRecipeSchema.RESULT, ShapedRecipeSchema.PATTERN, ShapedRecipeSchema.KEY).uniqueOutputId(ShapedRecipeSchema.RESULT);
}
