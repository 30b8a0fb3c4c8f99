// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.gui.recipes.layout.builder;

import java.util.ArrayList;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.RecipeIngredientRole;

public class RecipeLayoutBuilder implements IRecipeLayoutBuilder, IRecipeSlotsView {
    /**
     * Stores slots in call order; no layout is built.
     */
    public final List<RecipeSlotBuilder> slots = new ArrayList<>();

    @Override
    public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
        RecipeSlotBuilder slot = new RecipeSlotBuilder(role, x, y);
        slots.add(slot);
        return slot;
    }
}
