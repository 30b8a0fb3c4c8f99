// Stand-in for KubeJS: only what infinitech uses.
package dev.latvian.mods.kubejs.recipe.schema;

import dev.latvian.mods.kubejs.item.OutputItem;
import dev.latvian.mods.kubejs.recipe.RecipeJS;
import dev.latvian.mods.kubejs.recipe.RecipeKey;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeSchema {
    public final Supplier<? extends RecipeJS> factory;
    public RecipeKey<?>[] constructorKeys;
    public Function<RecipeJS, String> uniqueIdFunction = r -> null;

    public RecipeSchema(RecipeKey<?>... keys) {
        this(RecipeJS.class, RecipeJS::new, keys);
    }

    public RecipeSchema(Class<? extends RecipeJS> recipeType, Supplier<? extends RecipeJS> factory, RecipeKey<?>... keys) {
        this.factory = factory;
        this.constructorKeys = keys;
    }

    /**
     * Each call replaces the keys here; KubeJS adds another constructor, chosen later by argument
     * count.
     */
    public RecipeSchema constructor(RecipeKey<?>... keys) {
        this.constructorKeys = keys;
        return this;
    }

    public RecipeSchema uniqueOutputId(RecipeKey<OutputItem> resultItemKey) {
        uniqueIdFunction = r -> ForgeRegistries.ITEMS.getKey(r.getValue(resultItemKey).item.m_41720_()).toString();
        return this;
    }
}
