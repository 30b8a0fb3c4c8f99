// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import dev.latvian.mods.kubejs.recipe.RecipeJS;

public interface NumberComponent<S extends NumberComponent<S, T>, T extends Number> extends RecipeComponent<T> {
    IntRange INT = new IntRange(Integer.MIN_VALUE, Integer.MAX_VALUE);
    FloatRange FLOAT = new FloatRange(-Float.MAX_VALUE, Float.MAX_VALUE);

    static Number numberOf(Object from) {
        if (from instanceof Number n) {
            return n;
        } else if (from instanceof JsonPrimitive p && p.isNumber()) {
            return p.getAsNumber();
        } else if (from instanceof CharSequence cs) {
            return Double.parseDouble(cs.toString().trim());
        }
        throw new IllegalArgumentException("Not a number: " + from);
    }

    @Override
    default JsonElement write(RecipeJS recipe, T value) {
        return new JsonPrimitive(value);
    }

    record IntRange(int min, int max) implements NumberComponent<IntRange, Integer> {
        @Override
        public Class<?> componentClass() {
            return Integer.class;
        }

        @Override
        public Integer read(RecipeJS recipe, Object from) {
            return Math.max(min, Math.min(max, numberOf(from).intValue()));
        }
    }

    record FloatRange(float min, float max) implements NumberComponent<FloatRange, Float> {
        @Override
        public Class<?> componentClass() {
            return Float.class;
        }

        @Override
        public Float read(RecipeJS recipe, Object from) {
            return Math.max(min, Math.min(max, numberOf(from).floatValue()));
        }
    }
}
