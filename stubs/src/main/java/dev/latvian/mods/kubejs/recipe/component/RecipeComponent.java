// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;

public interface RecipeComponent<T> {
    Class<?> componentClass();

    JsonElement write(RecipeJS recipe, T value);

    T read(RecipeJS recipe, Object from);

    default RecipeKey<T> key(String name) {
        return new RecipeKey<>(this, name);
    }

    default ArrayRecipeComponent<T> asArray() {
        return new ArrayRecipeComponent<>(this);
    }
}
