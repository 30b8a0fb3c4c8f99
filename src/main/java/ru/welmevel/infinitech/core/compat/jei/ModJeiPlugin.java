/*
 * Registers the mod's four recipe kinds with JEI. The hooks add the category pages, fill them with
 * recipes read from the client level, and name the blocks that act as catalysts for each page.
 * They also link the extreme crafting screen and menu to the EXTREME_CRAFTING type. Every hook
 * refers to a recipe kind through the shared ModRecipeTypes constants, so a page, its recipes, its
 * catalysts and its handlers line up only when they use the same constant.
 */
package ru.welmevel.infinitech.core.compat.jei;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import mezz.jei.api.registration.IRecipeTransferRegistration;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import ru.welmevel.infinitech.client.screen.ExtremeCraftingScreen;
import ru.welmevel.infinitech.core.compat.jei.categories.ExtremeCraftingRecipeCategory;
import ru.welmevel.infinitech.core.compat.jei.categories.FusionRecipeCategory;
import ru.welmevel.infinitech.core.compat.jei.categories.HarvesterRecipeCategory;
import ru.welmevel.infinitech.core.compat.jei.categories.MolecularFarmRecipeCategory;
import ru.welmevel.infinitech.core.menu.ExtremeCraftingMenu;
import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;

@JeiPlugin
public class ModJeiPlugin implements IModPlugin {

    /**
     * The identifier JEI uses for this plugin, returned by getPluginUid.
     */
    private final static ResourceLocation PLUGIN_UID = new ResourceLocation("infinitech", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerGuiHandlers(IGuiHandlerRegistration registration){
        // A 12×12 area at x 178, y 8 of the screen opens the EXTREME_CRAFTING recipes when
        // clicked.
        registration.addRecipeClickArea(ExtremeCraftingScreen.class, 178, 8, 12, 12, ModRecipeTypes.EXTREME_CRAFTING);
    }

    @Override
    public void registerRecipeTransferHandlers(IRecipeTransferRegistration registration){
        // Recipe slots are menu slots 1 to 81 and the player inventory is slots 82 to 117. Because
        // 1 + 81 = 82, the inventory range starts right after the grid, and slot 0 is in neither
        // range.
        registration.addRecipeTransferHandler(ExtremeCraftingMenu.class, MenuRegistry.CRAFTING_MENU.get(), ModRecipeTypes.EXTREME_CRAFTING, 1, 81, 82, 36);
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry){
        // Each category is built with the GUI helper from the same JEI helpers object.
        registry.addRecipeCategories(new HarvesterRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
        registry.addRecipeCategories(new ExtremeCraftingRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
        registry.addRecipeCategories(new FusionRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
        registry.addRecipeCategories(new MolecularFarmRecipeCategory(registry.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration){
        // This constructor throws unless a client level is loaded, so recipe registration needs a
        // world to be present.
        ModJeiRecipes modRecipes = new ModJeiRecipes(registration.getIngredientManager());
        // Each list is added under the ModRecipeTypes constant that matches its category.
        registration.addRecipes(ModRecipeTypes.HARVESTER, modRecipes.getHarvesterRecipes());
        registration.addRecipes(ModRecipeTypes.EXTREME_CRAFTING, modRecipes.getExtremeRecipes());
        registration.addRecipes(ModRecipeTypes.FUSION, modRecipes.getFusionRecipes());
        registration.addRecipes(ModRecipeTypes.MOLECULAR_FARM, modRecipes.getMolecularFarmRecipes());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration){
        // Catalysts: one table for extreme crafting, farm tiers 1–3, injector tiers 1–4 and
        // harvester tiers 1–5, each shown on its own type's page.
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.extremeCraftingTable.get()), ModRecipeTypes.EXTREME_CRAFTING);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.molecular_farm_1.get()), ModRecipeTypes.MOLECULAR_FARM);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.molecular_farm_2.get()), ModRecipeTypes.MOLECULAR_FARM);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.molecular_farm_3.get()), ModRecipeTypes.MOLECULAR_FARM);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.injector_1.get()), ModRecipeTypes.FUSION);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.injector_2.get()), ModRecipeTypes.FUSION);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.injector_3.get()), ModRecipeTypes.FUSION);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.injector_4.get()), ModRecipeTypes.FUSION);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.neutroniumHarvester_1.get()), ModRecipeTypes.HARVESTER);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.neutroniumHarvester_2.get()), ModRecipeTypes.HARVESTER);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.neutroniumHarvester_3.get()), ModRecipeTypes.HARVESTER);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.neutroniumHarvester_4.get()), ModRecipeTypes.HARVESTER);
        registration.addRecipeCatalyst(new ItemStack(BlockRegistry.neutroniumHarvester_5.get()), ModRecipeTypes.HARVESTER);
    }
}
