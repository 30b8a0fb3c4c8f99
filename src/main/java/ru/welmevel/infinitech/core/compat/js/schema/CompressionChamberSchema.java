/*
 * Lists the script arguments for infinitech:compression_chamber recipes: energy and time as ints,
 * then an input and an output item.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface CompressionChamberSchema {
    RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");
    RecipeKey<Integer> TIME = NumberComponent.INT.key("time");
    /**
     * Input is read through the output component, so it is an item stack with a count rather than
     * an ingredient.
     */
    RecipeKey<OutputItem> INPUT = ItemComponents.OUTPUT.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");
    RecipeSchema SCHEMA = new RecipeSchema(ENERGY, TIME, INPUT, OUTPUT);
}
