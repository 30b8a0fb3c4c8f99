/*
 * Reuses KubeJS's shapeless recipe class for infinitech:shapeless_extreme, with a result and an
 * ingredient list as its arguments.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.minecraft.ShapedRecipeSchema;
import dev.latvian.mods.kubejs.recipe.schema.minecraft.ShapelessRecipeSchema;

public interface ShapelessTableRecipeSchema {
    /**
     * The recipe id is derived from the result item.
     */
    RecipeSchema SCHEMA = new RecipeSchema(ShapelessRecipeSchema.ShapelessRecipeJS.class, ShapelessRecipeSchema.ShapelessRecipeJS::new, ShapedRecipeSchema.RESULT, ShapedRecipeSchema.INGREDIENTS).uniqueOutputId(ShapedRecipeSchema.RESULT);
}
