package ru.welmevel.infinitech.core.compat.js.schema;

import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.NumberComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;

public interface HarvesterSchema {
    RecipeKey<Integer> ENERGY = NumberComponent.INT.key("energy");
    RecipeKey<Integer> TIME = NumberComponent.INT.key("time");
    RecipeKey<Integer> LEVEL = NumberComponent.INT.key("level");
    RecipeKey<OutputItem> OUTPUT = ItemComponents.OUTPUT.key("output");
    /**
     * Scripts pass energy, time, level and output in this order. The generated recipe id is
     * derived from OUTPUT.
     */
    RecipeSchema SCHEMA = new RecipeSchema(ENERGY, TIME, LEVEL, OUTPUT).uniqueOutputId(OUTPUT);
}
