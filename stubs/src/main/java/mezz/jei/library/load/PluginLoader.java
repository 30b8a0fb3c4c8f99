// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.load;

import java.util.List;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.library.gui.helpers.GuiHelper;
import mezz.jei.library.load.registration.GuiHandlerRegistration;
import mezz.jei.library.load.registration.RecipeCatalystRegistration;
import mezz.jei.library.load.registration.RecipeCategoryRegistration;
import mezz.jei.library.load.registration.RecipeRegistration;
import mezz.jei.library.load.registration.RecipeTransferRegistration;

public class PluginLoader {
    private final GuiHelper guiHelper = new GuiHelper();
    private final IJeiHelpers jeiHelpers = () -> guiHelper;
    public final RecipeCategoryRegistration categories = new RecipeCategoryRegistration(jeiHelpers);
    public final RecipeCatalystRegistration catalysts = new RecipeCatalystRegistration();
    public final RecipeRegistration recipes = new RecipeRegistration();
    public final RecipeTransferRegistration transferHandlers = new RecipeTransferRegistration();
    public final GuiHandlerRegistration guiHandlers = new GuiHandlerRegistration();

    /**
     * Only these five phases run, each over all plugins before the next; JEI also calls others,
     * such as registerItemSubtypes and onRuntimeAvailable.
     */
    public PluginLoader(List<IModPlugin> plugins) {
        plugins.forEach(p -> p.registerCategories(categories));
        plugins.forEach(p -> p.registerRecipeCatalysts(catalysts));
        plugins.forEach(p -> p.registerRecipes(recipes));
        plugins.forEach(p -> p.registerRecipeTransferHandlers(transferHandlers));
        plugins.forEach(p -> p.registerGuiHandlers(guiHandlers));
    }
}
