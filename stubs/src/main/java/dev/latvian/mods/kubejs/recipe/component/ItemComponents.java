// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

public interface ItemComponents {
    RecipeComponent<InputItem> INPUT = new RecipeComponent<>() {
        @Override
        public Class<?> componentClass() {
            return InputItem.class;
        }

        @Override
        public JsonElement write(RecipeJS recipe, InputItem value) {
            return value.json.deepCopy();
        }

        @Override
        public InputItem read(RecipeJS recipe, Object from) {
            return InputItem.of(from);
        }
    };

    RecipeComponent<InputItem[]> INPUT_ARRAY = INPUT.asArray();

    RecipeComponent<InputItem[]> UNWRAPPED_INPUT_ARRAY = new RecipeComponent<>() {
        @Override
        public Class<?> componentClass() {
            return InputItem[].class;
        }

        @Override
        public JsonElement write(RecipeJS recipe, InputItem[] value) {
            JsonArray array = new JsonArray();
            for (InputItem in : value) {
                for (int i = 0; i < Math.max(1, in.count); i++) {
                    array.add(in.json.deepCopy());
                }
            }
            return array;
        }

        @Override
        public InputItem[] read(RecipeJS recipe, Object from) {
            return INPUT_ARRAY.read(recipe, from);
        }
    };

    RecipeComponent<OutputItem> OUTPUT = new RecipeComponent<>() {
        @Override
        public Class<?> componentClass() {
            return OutputItem.class;
        }

        @Override
        public JsonElement write(RecipeJS recipe, OutputItem value) {
            return value.toJson();
        }

        @Override
        public OutputItem read(RecipeJS recipe, Object from) {
            return OutputItem.of(from);
        }
    };
}
