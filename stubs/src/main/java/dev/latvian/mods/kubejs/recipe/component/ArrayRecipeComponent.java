// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import java.lang.reflect.Array;
import java.util.List;

public record ArrayRecipeComponent<T>(RecipeComponent<T> component) implements RecipeComponent<T[]> {
    @Override
    public Class<?> componentClass() {
        return Array.newInstance(component.componentClass(), 0).getClass();
    }

    @Override
    public JsonElement write(RecipeJS recipe, T[] value) {
        JsonArray array = new JsonArray();
        for (T t : value) {
            array.add(component.write(recipe, t));
        }
        return array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] read(RecipeJS recipe, Object from) {
        List<?> list = from instanceof Object[] a ? List.of(a) : from instanceof List<?> l ? l : List.of(from);
        T[] result = (T[]) Array.newInstance(component.componentClass(), list.size());
        for (int i = 0; i < result.length; i++) {
            result[i] = component.read(recipe, list.get(i));
        }
        return result;
    }
}
