/*
 * Shows injector fusion recipes in JEI. setRecipe puts the catalyst and the output in a centre
 * column and splits the injector ingredients between a left and a right column, each centred
 * vertically. draw paints the background, then an instability label, the energy cost and a
 * progress bar. The bar's length comes from the shared client tick counter, so it refills once
 * every recipe time while the page is open. All of these values are read from the recipe again on
 * every frame.
 */
package ru.welmevel.infinitech.core.compat.jei.categories;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

import pro.komaru.tridot.client.ClientTick;
import pro.komaru.tridot.client.gfx.text.DotStyle;

import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.core.compat.jei.ModRecipeTypes;
import ru.welmevel.infinitech.core.recipes.auto.InjectorRecipe;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.BlockRegistry;

public class FusionRecipeCategory extends AbstractRecipeCategory<InjectorRecipe> {

    private final IDrawable background;
    /**
     * Width and height are used by the base class, the background region, and the x position of
     * both text lines.
     */
    private static final int xSize = 148;
    private static final int ySize = 169;

    public FusionRecipeCategory(IGuiHelper helper) {
        super(
                ModRecipeTypes.FUSION,
                Component.m_237113_("Слияние"),
                helper.createDrawableItemLike(BlockRegistry.injector_1.get()),
                xSize,
                ySize
        );
        ResourceLocation backgroundImage = new ResourceLocation("infinitech", "textures/gui/jei/fusion.png");
        background = helper.createDrawable(backgroundImage, 0, 0, xSize, ySize);

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, InjectorRecipe recipe, IFocusGroup focusGroup) {
        // --- ЦЕНТРАЛЬНЫЕ СЛОТЫ ---

        // Основа (нейтрализованный слиток)
        builder.addSlot(RecipeIngredientRole.INPUT, 64, 55)
                .addItemStack(recipe.getCatalyst())
                .setSlotName("catalyst");

        // Выход (слиток)
        builder.addSlot(RecipeIngredientRole.OUTPUT, 64, 91)
                .addItemStack(recipe.m_8043_(Minecraft.m_91087_().f_91073_.m_9598_()))
                .setSlotName("output");

        // --- КРАЙНИЕ СЛОТЫ ---

        List<Ingredient> ingredients = recipe.getInjectorIngredients();
        int size = ingredients.size();

        // Определяем сколько элементов будет в левом, а сколько в правом
        int leftCount = (size + 1) / 2;
        // The left side rounds up, so an odd count puts the extra slot on the left: 5 ingredients
        // give 3 left and 2 right, and an empty list adds no side slots.
        int rightCount = size - leftCount;

        for (int i = 0; i < size; i++) {
            boolean isLeft = i < leftCount;
            // The index restarts at 0 in the right column, so both columns are laid out from the
            // same top offset formula.
            int indexInSide = isLeft ? i : i - leftCount;
            int countInSide = isLeft ? leftCount : rightCount;

            // Вычисляем X координату (левый или правый столбец)
            int xPos = isLeft ? 18 : 114;

            // Вычисляем Y координату для центрирования
            int slotHeight = 14; // Шаг слота
            int totalSideHeight = countInSide * slotHeight;

            // Центрируем блок по высоте
            int startY = (161 - totalSideHeight) / 2;
            // Centres each column within 161 px: 3 slots give startY = (161 - 42) / 2 = 59 and
            // rows at 59, 73 and 87. Twelve or more slots on one side make startY negative.
            int yPos = startY + indexInSide * slotHeight;

            builder.addSlot(RecipeIngredientRole.INPUT, xPos, yPos)
                    .addIngredients(ingredients.get(i))
                    .setSlotName("input_" + i);
        }
    }

    @Override
    public void draw(InjectorRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics gui, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        background.draw(gui);

        drawUnstability(recipe, gui, font);

        MutableComponent component = Component.m_237113_("\ue250 " + NumberFormatter.formatEnergyNumber(recipe.getEnergy())).m_130948_(DotStyle.of().font(InfiniTech.FONT));
        // The energy line starts at x = 148 / 2 - 9 = 65, y = 5.
        gui.m_280653_(font, component, xSize / 2 - 9, 14 - 9, 0xFFFFFF);

        ResourceLocation backgroundTexture = new ResourceLocation("infinitech", "textures/gui/jei/fusion.png");

        // The bar width is 128 * (ticks mod time) / time, so with a time of 100 and a tick count
        // of 250 the phase is 50 and the bar is 64 px. Phase 0 draws nothing, which also keeps the
        // division from having a zero denominator.
        if (ClientTick.ticksInGame % recipe.getTime() > 0) {
                int width = 128;
                width = (int) (width / ((double) recipe.getTime() / (ClientTick.ticksInGame % recipe.getTime())));
            // The filled strip is taken from v = 169 of the same texture, just below the
            // background region, and drawn at 10,153.
            gui.m_280218_(backgroundTexture, 10, 153, 0, ySize, width, 9);
        }
    }

    /**
     * Below 0.35 the label stays green, from 0.35 it turns gold, and from 0.75 it turns red. The
     * second check must run after the first so that it overrides it. The percentage is truncated,
     * so 0.349 shows 34%.
     */
    private void drawUnstability(InjectorRecipe recipe, GuiGraphics gui, Font font) {
        String level = "Лёгкая";
        ChatFormatting color = ChatFormatting.GREEN;
        if (recipe.getUnstability() >= 0.35) {
            level = "Средняя";
            color = ChatFormatting.GOLD;
        }
        if (recipe.getUnstability() >= 0.75f) {
            level = "Опасная";
            color = ChatFormatting.RED;
        }

        MutableComponent component = Component.m_237113_(level + " (" + (int) (recipe.getUnstability() * 100f) + "%)").m_130940_(color);
        // x = 74 and y = 144 place this line just above the progress bar at y = 153.
        gui.m_280653_(font, component, xSize / 2, 153 - 9, 0xFFFFFF);
    }
}
