// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegisterRecipeSchemasEvent {
    public final Map<String, RecipeNamespace> namespaces = new LinkedHashMap<>();

    public RecipeNamespace namespace(String namespace) {
        return namespaces.computeIfAbsent(namespace, RecipeNamespace::new);
    }
}
