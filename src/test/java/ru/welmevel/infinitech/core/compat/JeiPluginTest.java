/*
 * Checks what the JEI plugin registers once the host start has loaded it, and how each recipe
 * category lays out and draws one recipe from recipes/issue9. show finds a category by the uid of
 * its recipe type and picks the recipe whose id path is issue9/ plus the given name. It builds the
 * slot layout, then draws into the shared GuiGraphics g and returns each slot as its role,
 * position and stacks. Tests then read g.strings() and g.blits, which reflect the draws made so
 * far on this instance, so each check follows its own show call. str prints a stack as its count
 * and item path, and KubeJSPluginTest reuses it.
 */
package ru.welmevel.infinitech.core.compat;

import static org.junit.jupiter.api.Assertions.*;
import static ru.welmevel.infinitech.core.compat.jei.ModRecipeTypes.*;
import static ru.welmevel.infinitech.registries.MenuRegistry.CRAFTING_MENU;

import java.util.List;

import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.library.focus.FocusGroup;
import mezz.jei.library.gui.recipes.layout.builder.RecipeLayoutBuilder;
import mezz.jei.library.load.PluginLoader;
import mezz.jei.library.load.registration.GuiHandlerRegistration.ClickArea;
import mezz.jei.library.load.registration.RecipeTransferRegistration.TransferInfo;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import pro.komaru.tridot.client.ClientTick;
import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.client.screen.ExtremeCraftingScreen;
import ru.welmevel.infinitech.core.menu.ExtremeCraftingMenu;

/** JEI as the host start loads it; recipes in recipes/issue9. */
class JeiPluginTest {
    /**
     * TestHost.level() is called before host.Main.JEI is read; if it returns null, JEI stays null.
     */
    static final PluginLoader JEI = TestHost.level() == null ? null : host.Main.JEI;
    /**
     * JUnit makes a new instance for each test, so strings and blits collected by one test's draws
     * do not carry into another.
     */
    final GuiGraphics g = new GuiGraphics();

    static String str(ItemStack s) {
        // For example, three silver singularities print as "3 silver_singularity".
        return s.m_41613_() + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_()).m_135815_();
    }

    @SuppressWarnings("unchecked")
    <T> List<String> show(RecipeType<T> type, String id) {
        IRecipeCategory<T> category = (IRecipeCategory<T>) JEI.categories.getCategory(type.getUid().toString());
        // orElseThrow fails the test when no recipe of that type has the issue9 id.
        T recipe = JEI.recipes.getRecipes(type).stream().filter(r -> ((Recipe<?>) r).m_6423_().m_135815_().equals("issue9/" + id)).findFirst().orElseThrow();
        RecipeLayoutBuilder layout = new RecipeLayoutBuilder();
        category.setRecipe(layout, recipe, FocusGroup.EMPTY);
        // Pinned before draw so that drawing which depends on the tick count comes out the same on
        // every run.
        ClientTick.ticksInGame = 260;
        category.draw(recipe, layout, g, 0, 0);
        // A harvester output slot at 63,9 holding three silver singularities becomes "OUTPUT 63,9
        // [3 silver_singularity]".
        return layout.slots.stream().map(s -> s.role + " " + s.x + "," + s.y + " " + s.stacks.stream().map(JeiPluginTest::str).toList()).toList();
    }

    @Test
    void pluginRegistersCategoriesRecipesCatalystsClickAreaAndTransferHandler() {
        // Compared as a list, so the order in which categories were registered is checked too.
        assertEquals(List.of(HARVESTER, EXTREME_CRAFTING, FUSION, MOLECULAR_FARM), JEI.categories.categories.stream().map(IRecipeCategory::getRecipeType).toList());
        // By time, then level; the ids run the other way.
        assertEquals(List.of("issue9/harvester_c", "issue9/harvester_b", "issue9/harvester_a"),
                JEI.recipes.getRecipes(HARVESTER).stream().map(r -> r.m_6423_().m_135815_()).filter(id -> id.startsWith("issue9/")).toList());
        StringBuilder catalysts = new StringBuilder();
        // Each type: its catalyst count and the last of them.
        JEI.catalysts.catalysts.forEach((type, stacks) -> catalysts.append(" " + type.getUid().m_135815_() + " " + stacks.size() + " " + str(stacks.get(stacks.size() - 1))));
        // Each entry begins with the space added by append, and the entries follow the map's
        // iteration order.
        assertEquals(" extreme_crafting 1 1 extreme_crafting_table molecular_farm 3 1 molecular_farm_3 injector 4 1 injector_4 harvester 5 1 neutronium_harvester_5", catalysts.toString());
        assertEquals(List.of(new ClickArea(ExtremeCraftingScreen.class, 178, 8, 12, 12, List.of(EXTREME_CRAFTING))), JEI.guiHandlers.clickAreas);
        assertEquals(List.of(new TransferInfo(ExtremeCraftingMenu.class, CRAFTING_MENU.get(), EXTREME_CRAFTING, 1, 81, 82, 36)), JEI.transferHandlers.handlers);
        // The ranges are the menu's grid and the player's inventory.
        ExtremeCraftingMenu menu = new ExtremeCraftingMenu(1, TestHost.player(TestHost.level()).m_150109_());
        // Every slot from 1 to 81 shares slot 1's container and every slot from 82 to 117 shares
        // slot 82's, so the transfer ranges 1+81 and 82+36 never straddle the grid and the
        // inventory.
        for (int i = 1; i < 118; i++) assertSame(menu.m_38853_(i <= 81 ? 1 : 82).f_40218_, menu.m_38853_(i).f_40218_);
        // There are 118 slots: result slot 0, 81 grid cells and 36 player slots from 82. The
        // container behind slot 82 reports 41 slots, more than the menu shows.
        assertEquals(List.of(118, 81, 41), List.of(menu.f_38839_.size(), menu.m_38853_(1).f_40218_.m_6643_(), menu.m_38853_(82).f_40218_.m_6643_()));
    }

    @Test
    void harvesterShowsItsOutputLevelEnergyAndProgress() {
        assertEquals(List.of("OUTPUT 63,9 [3 silver_singularity]"), show(HARVESTER, "harvester_c"));
        assertEquals(List.of("Уровень: 7", "10 FE"), g.strings());
        // get(1) is the second blit of this draw; the first one is not checked.
        assertEquals(new GuiGraphics.Blit(new ResourceLocation("infinitech", "textures/gui/jei/harvester.png"), 10, 32, 0, 48, 25, 9), g.blits.get(1));
    }

    @Test
    void extremeRecipesPlaceShapedCellsByPatternAndShapelessOnesRowByRow() {
        // A 3 x 2 pattern: nine input slots a row, so that input slot 9r + c is grid cell (r, c) for JEI's transfer.
        List<String> shaped = show(EXTREME_CRAFTING, "shaped");
        // Cell (0,0) sits at 2,2 and each column adds 18 pixels, so column 3 is at 56,2. It is
        // empty because the pattern is only 3 wide.
        assertEquals(List.of("INPUT 2,2 [1 matter]", "INPUT 20,2 [1 heart]", "INPUT 38,2 [1 vajra]", "INPUT 56,2 []"), shaped.subList(0, 4));
        // Index 9 begins grid row 1 at y 20, and the pattern leaves cell (1,1) empty.
        assertEquals(List.of("INPUT 2,20 [1 star_fuel]", "INPUT 20,20 []", "INPUT 38,20 [1 composite]", "INPUT 56,20 []"), shaped.subList(9, 13));
        // Index 17 is the ninth cell of row 1, at x 2 + 8 * 18 = 146. The output comes straight
        // after the 18 input slots of the two rows.
        assertEquals(List.of("INPUT 146,20 []", "OUTPUT 168,74 [1 processor]"), shaped.subList(17, 19));
        List<String> shapeless = show(EXTREME_CRAFTING, "shapeless");
        // The ingredient at index 8 takes the last column of row 0, and the one at index 9 wraps
        // to row 1 at 2,20. The output follows right after them.
        assertEquals(List.of("INPUT 146,2 [1 matter]", "INPUT 2,20 [1 heart]", "OUTPUT 168,74 [1 vajra]"), shapeless.subList(8, 11));
    }

    @Test
    void fusionSplitsIngredientsIntoColumnsAndShowsInstability() {
        // Ingredients are split between a column at x 18 and a column at x 114, and one slot can
        // cycle through more than one stack, as the slot at 114,66 does.
        assertEquals(List.of("INPUT 64,55 [1 mini_core_1]", "OUTPUT 64,91 [1 mini_core_2]", "INPUT 18,59 [1 matter]", "INPUT 18,73 [1 heart]",
                "INPUT 18,87 [1 vajra]", "INPUT 114,66 [1 star_fuel, 1 composite]", "INPUT 114,80 [1 processor]"), show(FUSION, "injector"));
        assertEquals(List.of("Опасная (80%)", "\ue250 5 kFE"), g.strings());
        // Width of the second blit, taken at the pinned tick count.
        assertEquals(64, g.blits.get(1).width());
    }

    @Test
    void molecularFarmShowsTierOneSlotsAndEnergy() {
        assertEquals(List.of("INPUT 34,17 [1 hdpe_sheet_5]", "OUTPUT 101,17 [4 composite]"), show(MOLECULAR_FARM, "farm"));
        // For this category the only drawn text is the energy.
        assertEquals(List.of("700 FE"), g.strings());
    }
}
