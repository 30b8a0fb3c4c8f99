// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.gui.recipes.layout.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.RecipeIngredientRole;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class RecipeSlotBuilder implements IRecipeSlotBuilder {
    public final RecipeIngredientRole role;
    public final int x;
    public final int y;
    public final List<ItemStack> stacks = new ArrayList<>();

    public RecipeSlotBuilder(RecipeIngredientRole role, int x, int y) {
        this.role = role;
        this.x = x;
        this.y = y;
    }

    @Override
    public IRecipeSlotBuilder addIngredients(Ingredient ingredient) {
        stacks.addAll(Arrays.asList(ingredient.m_43908_()));
        return this;
    }

    @Override
    public IRecipeSlotBuilder addItemStack(ItemStack itemStack) {
        stacks.add(itemStack);
        return this;
    }

    @Override
    public IRecipeSlotBuilder setSlotName(String slotName) {
        // Drops the name, which JEI keeps for looking the slot up.
        return this;
    }
}
