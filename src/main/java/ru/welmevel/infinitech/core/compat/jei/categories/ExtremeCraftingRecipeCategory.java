/*
 * Shows table crafting recipes in JEI as a 9-by-9 grid of input slots, with one output slot to its
 * right, over a fixed 190x164 background. The constructor passes the recipe type, title, icon and
 * size to the base class and cuts the background from the category texture. setRecipe chooses the
 * slot layout from the recipe's runtime class: shaped recipes go through the row loop, shapeless
 * ones through shapelessRecipe. draw only paints the background, because JEI renders the slots it
 * was given in setRecipe.
 */
package ru.welmevel.infinitech.core.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

import ru.welmevel.infinitech.core.compat.jei.ModRecipeTypes;
import ru.welmevel.infinitech.core.recipes.BaseTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.ShapedTableCraftingRecipe;
import ru.welmevel.infinitech.core.recipes.ShapelessTableCraftingRecipe;
import ru.welmevel.infinitech.registries.BlockRegistry;

public class ExtremeCraftingRecipeCategory extends AbstractRecipeCategory<BaseTableCraftingRecipe> {

    /**
     * Covers the whole category area, so its size must stay equal to the width and height given to
     * the base class.
     */
    private final IDrawable background;

    public ExtremeCraftingRecipeCategory(IGuiHelper helper) {
        super(
                ModRecipeTypes.EXTREME_CRAFTING,
                Component.m_237113_("Экстремальный верстак"),
                helper.createDrawableItemLike(BlockRegistry.extremeCraftingTable.get()),
                190,
                164
        );
        ResourceLocation backgroundImage = new ResourceLocation("infinitech", "textures/gui/jei/extreme.png");
        // The region starts at the texture origin and uses the same 190x164 as the constructor; if
        // one changes without the other, the picture is clipped or leaves gaps.
        background = helper.createDrawable(backgroundImage, 0, 0, 190, 164);

    }


    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BaseTableCraftingRecipe recipe, IFocusGroup focusGroup) {
        NonNullList<Ingredient> inputs = recipe.m_7527_();
        ItemStack output = recipe.m_8043_(RegistryAccess.f_243945_);

        // A recipe of any other subclass gets no input slots, only the output slot below.
        if (recipe instanceof ShapedTableCraftingRecipe shaped) {

            // Ingredients are read row by row, so inputs must hold at least width times height
            // entries. Each row gets nine slots, the cells past the width empty, so that input
            // slot i is grid cell i when JEI's transfer fills the grid.
            int stackIndex = 0;
            for (int i = 0; i < shaped.getHeight(); i++) {
                for (int j = 0; j < 9; j++) {

                    // Slots are 18 px apart and inset by 2 px, so row 1, column 3 lands at x = 56,
                    // y = 20.
                    IRecipeSlotBuilder slot = builder.addSlot(RecipeIngredientRole.INPUT, j * 18 + 2, i * 18 + 2);
                    // Example with width 2 and height 2: row 0 gets inputs 0 and 1 and seven empty
                    // slots, and row 1 gets inputs 2 and 3; rows below the height get no slots at
                    // all.
                    if (j < shaped.getWidth()) slot.addIngredients(inputs.get(stackIndex++));
                }
            }


        } else if (recipe instanceof ShapelessTableCraftingRecipe) {
            shapelessRecipe(builder,inputs);
        }



        // The grid spans 9 x 18 = 162 px, so x = 168 puts the output just past its right edge.
        builder.addSlot(RecipeIngredientRole.OUTPUT, 168, 74).addItemStack(output);
    }

    /**
     * Fills cells in reading order and stops adding slots after the last ingredient; 11
     * ingredients give a full first row plus two slots in the second. Only the first 81
     * ingredients fit, and any beyond that are not shown.
     */
    private void shapelessRecipe(@NotNull IRecipeLayoutBuilder builder, NonNullList<Ingredient> inputs) {
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                int index = j + i * 9;
                if (index < inputs.size()) {
                    builder.addSlot(RecipeIngredientRole.INPUT, j * 18 + 2, i * 18 + 2)
                            .addIngredients(inputs.get(index));
                }
            }
        }
    }

    @Override
    public void draw(BaseTableCraftingRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics gui, double mouseX, double mouseY) {
        background.draw(gui);
    }
}
