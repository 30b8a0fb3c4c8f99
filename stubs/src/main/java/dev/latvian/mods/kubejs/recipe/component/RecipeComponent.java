// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import java.lang.reflect.Array;
import java.util.List;
import java.util.function.Function;

public interface RecipeComponent<T> {
    Class<?> componentClass();

    JsonElement write(T value);

    T read(Object from);

    default RecipeKey<T> key(String name) {
        return new RecipeKey<>(this, name);
    }

    // A list (or a single value) read element by element into a T[].
    @SuppressWarnings("unchecked")
    default RecipeComponent<T[]> asArray() {
        return of(Array.newInstance(componentClass(), 0).getClass(), from -> {
            // Anything other than a List is read as one element here, unlike KubeJS, which also
            // unpacks other iterables and arrays.
            List<?> list = from instanceof List<?> l ? l : List.of(from);
            T[] result = (T[]) Array.newInstance(componentClass(), list.size());
            for (int i = 0; i < result.length; i++) {
                result[i] = read(list.get(i));
            }
            return result;
        }, value -> {
            JsonArray array = new JsonArray();
            for (T t : value) {
                array.add(write(t));
            }
            return array;
        });
    }

    static <T> RecipeComponent<T> of(Class<?> type, Function<Object, T> read, Function<T, JsonElement> write) {
        return new RecipeComponent<>() {
            @Override
            public Class<?> componentClass() {
                return type;
            }

            @Override
            public JsonElement write(T value) {
                return write.apply(value);
            }

            @Override
            public T read(Object from) {
                return read.apply(from);
            }
        };
    }
}
