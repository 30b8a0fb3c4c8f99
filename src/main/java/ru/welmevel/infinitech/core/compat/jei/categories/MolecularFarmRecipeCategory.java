/*
 * Shows molecular farm recipes in JEI as one input slot and one output slot. Their positions come
 * from grid formulas that depend on a tier, which is fixed at 1 here. draw paints the background,
 * then an animated arrow, the energy cost, and empty slot frames for the whole tier grid.
 * setRecipe and drawSlotBackgrounds repeat the same column, row and origin formulas, so a change
 * to one must be made in the other too, or the frames will not line up with the slots.
 */
package ru.welmevel.infinitech.core.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

import ru.welmevel.infinitech.core.compat.jei.ModRecipeTypes;
import ru.welmevel.infinitech.core.recipes.MolecularFarmRecipe;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.BlockRegistry;

public class MolecularFarmRecipeCategory extends AbstractRecipeCategory<MolecularFarmRecipe> {
    private final IDrawable background;
    /**
     * Built from the 24x17 region at u = 176, v = 14, just right of the background. It fills from
     * the left over 200 ticks and is not inverted.
     */
    private final IDrawableAnimated arrow;

    /**
     * One texture supplies the background, the arrow and the slot frames.
     */
    private final ResourceLocation guiTexture = new ResourceLocation("infinitech", "textures/gui/jei/molecular_farm.png");
    private static final int xSize = 176;
    private static final int ySize = 48;

    public MolecularFarmRecipeCategory(IGuiHelper helper) {
        super(
                ModRecipeTypes.MOLECULAR_FARM,
                Component.m_237113_("Молекулярная ферма"),
                helper.createDrawableItemLike(BlockRegistry.molecular_farm_1.get()),
                xSize,
                ySize
        );
        background = helper.createDrawable(guiTexture, 0, 0, xSize, ySize);
        arrow = helper.drawableBuilder(guiTexture, xSize, 14, 24, 17).buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, MolecularFarmRecipe recipe, IFocusGroup focusGroup) {
        // Для отображения используется первый тир
        int tier = 1;

        // Input Area
        int inputCols = tier == 1 ? 1 : (tier == 2 ? 3 : 3);
        int inputRows = tier == 1 ? 1 : (tier == 2 ? 1 : 3);
        int inputStartX = 16 + (3 - inputCols) * 9;
        // For tier 1 (1x1) the input origin is x = 16 + 2 * 9 = 34, y = 26 - 9 = 17. For a 3x3
        // grid it is x = 16, y = 26 - 27 = -1.
        int inputStartY = 26 - ((inputRows * 18) / 2);

        // The recipe has a single input ingredient. Wrapping it in a list lets the grid loop place
        // it, so exactly one input slot appears, at 34,17.
        java.util.List<Ingredient> inputs = java.util.Collections.singletonList(recipe.input);
        for (int i = 0; i < inputs.size(); i++) {
            int row = i / inputCols;
            int col = i % inputCols;
            // Ingredients past cols times rows would get no slot; with the single-item list this
            // never happens.
            if (row < inputRows) {
                builder.addSlot(RecipeIngredientRole.INPUT, inputStartX + (col * 18), inputStartY + (row * 18))
                        .addIngredients(inputs.get(i));
            }
        }

        // Output Area
        int outputCols = tier == 1 ? 3 : (tier == 2 ? 3 : 4);
        int outputRows = tier == 1 ? 1 : (tier == 2 ? 3 : 4);
        int outStartX = 92 + (4 - outputCols) * 9;
        // For tier 1 the output grid is 3x1, giving x = 92 + 9 = 101 and y = 17. Only its first
        // cell gets a slot; the other two are drawn as empty frames.
        int outStartY = 26 - ((outputRows * 18) / 2);

        builder.addSlot(RecipeIngredientRole.OUTPUT, outStartX, outStartY)
                .addItemStack(recipe.output);
    }

    @Override
    public void draw(MolecularFarmRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics gui, double mouseX, double mouseY) {
        background.draw(gui);
        // At 68,17 the arrow sits between the input slot at x = 34 and the output grid at x = 101.
        arrow.draw(gui, 68 , 17);

        Font font = Minecraft.m_91087_().f_91062_;
        // Display Energy
        MutableComponent energyText = Component.m_237113_(NumberFormatter.formatEnergyNumber(recipe.energy));
        // The energy text is drawn at 14,5 in white.
        gui.m_280430_(font, energyText, 14, 14 - 9, 0xFFFFFF);

        // Draw empty slot backgrounds
        drawSlotBackgrounds(gui, 1);
    }

    /**
     * Divides the long returned by m_46467_ by recipe.time, takes the remainder mod 3 and adds 1,
     * giving 1 to 3 for non-negative values. For example, 450 with a time of 100 gives 4 % 3 = 1,
     * so tier 2.
     */
    private int getDynamicTier(MolecularFarmRecipe recipe) {
        // Тир меняется каждые recipe.time тиков
        return (int) ((Minecraft.m_91087_().f_91073_.m_46467_() / recipe.time) % 3L) + 1;
    }

    /**
     * Each frame is the 18x18 region at u = 200, v = 14, drawn 1 px up and left of its slot, so
     * the 16 px item sits inside a 1 px border. Tier 1 gives one input frame at 33,16 and output
     * frames at x = 100, 118 and 136, y = 16.
     */
    private void drawSlotBackgrounds(GuiGraphics gui, int tier) {
        // Input Backgrounds
        int inputCols = tier == 1 ? 1 : (tier == 2 ? 3 : 3);
        int inputRows = tier == 1 ? 1 : (tier == 2 ? 1 : 3);
        int inputStartX = 16 + (3 - inputCols) * 9;
        int inputStartY = 26 - ((inputRows * 18) / 2);
        // Draws every cell of the tier grid, whether or not a slot is placed there, so the frames
        // show the grid's full size.
        for (int row = 0; row < inputRows; row++) {
            for (int col = 0; col < inputCols; col++) {
                gui.m_280218_(guiTexture, inputStartX + col * 18 - 1, inputStartY + row * 18 - 1, 200, 14, 18, 18);
            }
        }

        // Output Backgrounds
        int outputCols = tier == 1 ? 3 : (tier == 2 ? 3 : 4);
        int outputRows = tier == 1 ? 1 : (tier == 2 ? 3 : 4);
        int outStartX = 92 + (4 - outputCols) * 9;
        int outStartY = 26 - ((outputRows * 18) / 2);
        for (int row = 0; row < outputRows; row++) {
            for (int col = 0; col < outputCols; col++) {
                gui.m_280218_(guiTexture, outStartX + col * 18 - 1, outStartY + row * 18 - 1, 200, 14, 18, 18);
            }
        }
    }
}
