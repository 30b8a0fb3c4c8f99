/*
 * Defines the script schema for infinitech:injector recipes, which carry nested ingredient lists,
 * a catalyst item, energy, time and level ints, a float unstability and an output item.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface InjectorSchema {
    /**
     * An array of ingredient arrays, so scripts pass a list of lists such as [[a, b], [c]].
     */
    RecipeKey<InputItem[][]> INGREDIENTS = ItemComponents.INPUT_ARRAY.asArray().key("ingredients");
    RecipeKey<OutputItem> CATALYST = ItemComponents.OUTPUT.key("catalyst");
    RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");
    RecipeKey<Integer> TIME = NumberComponent.INT.key("time");
    RecipeKey<Integer> LEVEL = NumberComponent.INT.key("level");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");
    /**
     * Declared last but passed sixth, between level and output, because SCHEMA sets the argument
     * order.
     */
    RecipeKey<Float> UNSTABILITY = NumberComponent.FLOAT.key("unstability");
    /**
     * Argument order is ingredients, catalyst, energy, time, level, unstability, output. The
     * generated recipe id is derived from OUTPUT.
     */
    RecipeSchema SCHEMA = new RecipeSchema(INGREDIENTS, CATALYST, ENERGY, TIME, LEVEL, UNSTABILITY, OUTPUT).uniqueOutputId(OUTPUT);
}
