// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;

public interface ItemComponents {
    RecipeComponent<InputItem> INPUT = RecipeComponent.of(InputItem.class, InputItem::of, in -> in.json);
    RecipeComponent<InputItem[]> INPUT_ARRAY = INPUT.asArray();
    // Each input written once per item of its count.
    RecipeComponent<InputItem[]> UNWRAPPED_INPUT_ARRAY = RecipeComponent.of(InputItem[].class, INPUT_ARRAY::read, value -> {
        JsonArray array = new JsonArray();
        for (InputItem in : value) {
            for (int i = 0; i < in.count; i++) {
                array.add(in.json);
            }
        }
        return array;
    });
    RecipeComponent<OutputItem> OUTPUT = RecipeComponent.of(OutputItem.class, OutputItem::of, OutputItem::toJson);
}
