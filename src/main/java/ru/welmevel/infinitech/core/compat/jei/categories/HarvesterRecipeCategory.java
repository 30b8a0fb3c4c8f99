/*
 * Shows harvester recipes in JEI, which have no inputs: setRecipe adds only the output slot. draw
 * paints the background, the level and the energy cost, then a progress bar. The bar's length
 * comes from the client tick counter, so it refills once every recipe time.
 */
package ru.welmevel.infinitech.core.compat.jei.categories;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.category.AbstractRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import pro.komaru.tridot.client.ClientTick;

import ru.welmevel.infinitech.core.compat.jei.ModRecipeTypes;
import ru.welmevel.infinitech.core.recipes.NeutroniumHarvesterRecipe;
import ru.welmevel.infinitech.core.util.NumberFormatter;
import ru.welmevel.infinitech.registries.BlockRegistry;

public class HarvesterRecipeCategory extends AbstractRecipeCategory<NeutroniumHarvesterRecipe> {
    private final IDrawable background;

    public HarvesterRecipeCategory(IGuiHelper helper) {
        super(
                ModRecipeTypes.HARVESTER,
                Component.m_237113_("Нейтрониевый сборщик"),
                helper.createDrawableItemLike(BlockRegistry.neutroniumHarvester_2.get()),
                148,
                48
        );
        ResourceLocation backgroundImage = new ResourceLocation("infinitech", "textures/gui/jei/harvester.png");
        // The 148x48 region matches the size given to the base class. The progress strip drawn
        // later sits directly below it at v = 48.
        background = helper.createDrawable(backgroundImage, 0, 0, 148, 48);

    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, NeutroniumHarvesterRecipe recipe, IFocusGroup focusGroup) {
        ItemStack resultStack = recipe.m_8043_(RegistryAccess.f_243945_);
        // With a width of 148 the slot lands at x = 148 / 2 - 11 = 63; this follows the width
        // passed to the constructor.
        builder.addSlot(RecipeIngredientRole.OUTPUT, getWidth() / 2 - 11, 9).addItemStack(resultStack);
    }

    @Override
    public void draw(NeutroniumHarvesterRecipe recipe, IRecipeSlotsView recipeSlotsView, GuiGraphics gui, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        background.draw(gui);

        // The level is drawn at 90,6 in white.
        gui.m_280488_(font, "Уровень: " + recipe.getLevel(), 90, 6, 0XFFFFFF);

        MutableComponent component = Component.m_237113_(NumberFormatter.formatEnergyNumber(recipe.getEnergy()));
        gui.m_280430_(font, component, 14, 14 - 9, 0xFFFFFF);

        ResourceLocation backgroundTexture = new ResourceLocation("infinitech", "textures/gui/jei/harvester.png");

        // Example: a time of 40 and a tick count of 1010 give phase 10, so the bar is 128 / (40 /
        // 10) = 32 px. Phase 0 skips drawing.
        if (ClientTick.ticksInGame % recipe.getTime() > 0) {
            int width = 128;
            width = (int) (width / ((double) recipe.getTime() / (ClientTick.ticksInGame % recipe.getTime())));
            // The strip is copied from u = 0, v = 48 of the harvester texture and placed at 10,32.
            gui.m_280218_(backgroundTexture, 10, 32, 0, 48, width, 9);
        }
    }
}
