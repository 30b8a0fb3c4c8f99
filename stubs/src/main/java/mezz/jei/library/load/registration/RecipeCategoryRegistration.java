// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.load.registration;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCategoryRegistration;

public class RecipeCategoryRegistration implements IRecipeCategoryRegistration {
    private final IJeiHelpers jeiHelpers;
    public final List<IRecipeCategory<?>> categories = new ArrayList<>();

    public RecipeCategoryRegistration(IJeiHelpers jeiHelpers) {
        this.jeiHelpers = jeiHelpers;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        categories.addAll(List.of(recipeCategories));
    }

    /**
     * Not part of JEI: returns the first category whose uid string equals the argument, or null.
     */
    public IRecipeCategory<?> getCategory(String uid) {
        for (IRecipeCategory<?> category : categories) {
            if (category.getRecipeType().getUid().toString().equals(uid)) {
                return category;
            }
        }
        return null;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return jeiHelpers;
    }
}
