// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.component;

import com.google.gson.JsonPrimitive;

public interface NumberComponent {
    RecipeComponent<Integer> INT = RecipeComponent.of(Integer.class, from -> ((Number) from).intValue(), JsonPrimitive::new);
    RecipeComponent<Float> FLOAT = RecipeComponent.of(Float.class, from -> ((Number) from).floatValue(), JsonPrimitive::new);
}
