/*
 * Lists the script arguments for infinitech:neutronium_compressor recipes: energy and time ints,
 * an input count, an input ingredient and an output item.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface NeutroniumCompressorSchema {
    RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");
    RecipeKey<Integer> TIME = NumberComponent.INT.key("time");
    /**
     * The input count is its own int key, passed third, before the input ingredient.
     */
    RecipeKey<Integer> INPUT_COUNT = NumberComponent.INT.key("input_count");
    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");
    RecipeSchema SCHEMA = new RecipeSchema(ENERGY, TIME, INPUT_COUNT, INPUT, OUTPUT);
}
