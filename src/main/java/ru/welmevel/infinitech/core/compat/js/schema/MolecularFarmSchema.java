/*
 * Lists the script arguments for infinitech:molecular_farm recipes: energy and time ints, a float
 * chance, an input ingredient and an output item.
 */
package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface MolecularFarmSchema {
    RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");
    RecipeKey<Integer> TIME = NumberComponent.INT.key("time");
    RecipeKey<Float> CHANCE = NumberComponent.FLOAT.key("chance");
    /**
     * Uses the input component, so scripts may pass an ingredient here, not only a fixed item
     * stack.
     */
    RecipeKey<InputItem> INPUT = ItemComponents.INPUT.key("input");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");
    RecipeSchema SCHEMA = new RecipeSchema(ENERGY, TIME, CHANCE, INPUT, OUTPUT);
}
