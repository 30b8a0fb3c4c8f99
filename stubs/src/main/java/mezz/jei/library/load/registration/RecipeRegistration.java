// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.runtime.IIngredientManager;

public class RecipeRegistration implements IRecipeRegistration {
    private final IIngredientManager ingredientManager = new IIngredientManager() {};
    public final Map<RecipeType<?>, List<Object>> recipes = new LinkedHashMap<>();

    @Override
    public IIngredientManager getIngredientManager() {
        return ingredientManager;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipes) {
        this.recipes.computeIfAbsent(recipeType, t -> new ArrayList<>()).addAll(recipes);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        // Not part of JEI: gives the recipes added under this same type instance, or an empty
        // list.
        return (List<T>) recipes.getOrDefault(recipeType, List.of());
    }
}
