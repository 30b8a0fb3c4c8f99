// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import dev.latvian.mods.kubejs.item.InputItem;
import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import dev.latvian.mods.kubejs.recipe.component.ItemComponents;
import dev.latvian.mods.kubejs.recipe.component.RecipeComponent;
import dev.latvian.mods.kubejs.recipe.schema.RecipeSchema;
import java.util.LinkedHashMap;
import java.util.Map;

public interface ShapedRecipeSchema {
    class ShapedRecipeJS extends RecipeJS {
    }

    RecipeKey<OutputItem> RESULT = ItemComponents.OUTPUT.key("result");
    RecipeKey<String[]> PATTERN = new RecipeComponent<String>() {
        @Override
        public Class<?> componentClass() {
            return String.class;
        }

        @Override
        public JsonElement write(RecipeJS recipe, String value) {
            return new JsonPrimitive(value);
        }

        @Override
        public String read(RecipeJS recipe, Object from) {
            return String.valueOf(from);
        }
    }.asArray().key("pattern");
    RecipeKey<Map<Character, InputItem>> KEY = new RecipeComponent<Map<Character, InputItem>>() {
        @Override
        public Class<?> componentClass() {
            return Map.class;
        }

        @Override
        public JsonElement write(RecipeJS recipe, Map<Character, InputItem> value) {
            JsonObject json = new JsonObject();
            value.forEach((c, in) -> json.add(String.valueOf(c), in.json.deepCopy()));
            return json;
        }

        @Override
        public Map<Character, InputItem> read(RecipeJS recipe, Object from) {
            Map<Character, InputItem> map = new LinkedHashMap<>();
            ((Map<?, ?>) from).forEach((k, v) -> map.put(String.valueOf(k).charAt(0), InputItem.of(v)));
            return map;
        }
    }.key("key");
    RecipeKey<InputItem[]> INGREDIENTS = ItemComponents.UNWRAPPED_INPUT_ARRAY.key("ingredients");
    RecipeKey<Boolean> KJS_MIRROR = bool("kubejs:mirror");
    RecipeKey<Boolean> KJS_SHRINK = bool("kubejs:shrink");

    RecipeSchema SCHEMA = new RecipeSchema(ShapedRecipeJS.class, ShapedRecipeJS::new, RESULT, PATTERN, KEY, KJS_MIRROR, KJS_SHRINK).constructor(RESULT, PATTERN, KEY).uniqueOutputId(RESULT);

    private static RecipeKey<Boolean> bool(String name) {
        return new RecipeComponent<Boolean>() {
            @Override
            public Class<?> componentClass() {
                return Boolean.class;
            }

            @Override
            public JsonElement write(RecipeJS recipe, Boolean value) {
                return new JsonPrimitive(value);
            }

            @Override
            public Boolean read(RecipeJS recipe, Object from) {
                return from instanceof Boolean b ? b : Boolean.parseBoolean(String.valueOf(from));
            }
        }.key(name);
    }
}
