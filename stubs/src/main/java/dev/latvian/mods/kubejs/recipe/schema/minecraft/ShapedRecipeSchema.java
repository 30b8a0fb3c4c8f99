// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema.minecraft;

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
    RecipeKey<String[]> PATTERN = RecipeComponent.of(String.class, String::valueOf, JsonPrimitive::new).asArray().key("pattern");
    RecipeKey<Map<Character, InputItem>> KEY = RecipeComponent.<Map<Character, InputItem>>of(Map.class, from -> {
        Map<Character, InputItem> map = new LinkedHashMap<>();
        ((Map<?, ?>) from).forEach((k, v) -> map.put(String.valueOf(k).charAt(0), InputItem.of(v)));
        return map;
    }, value -> {
        JsonObject json = new JsonObject();
        value.forEach((c, in) -> json.add(String.valueOf(c), in.json));
        return json;
    }).key("key");
    RecipeKey<InputItem[]> INGREDIENTS = ItemComponents.UNWRAPPED_INPUT_ARRAY.key("ingredients");
    /**
     * This key and kubejs:shrink are required and have no default here, unlike KubeJS, where both
     * are optional and default to true.
     */
    RecipeKey<Boolean> KJS_MIRROR = RecipeComponent.of(Boolean.class, Boolean.class::cast, JsonPrimitive::new).key("kubejs:mirror");
    RecipeKey<Boolean> KJS_SHRINK = RecipeComponent.of(Boolean.class, Boolean.class::cast, JsonPrimitive::new).key("kubejs:shrink");

    RecipeSchema SCHEMA = new RecipeSchema(ShapedRecipeJS.class, ShapedRecipeJS::new, RESULT, PATTERN, KEY, KJS_MIRROR, KJS_SHRINK).constructor(RESULT, PATTERN, KEY).uniqueOutputId(RESULT);
}
