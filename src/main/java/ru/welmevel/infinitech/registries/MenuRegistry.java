/*
 * Declares the mod's menu types under the "infinitech" namespace through a Forge deferred
 * register, so each type is created only after register attaches that register to an event bus.
 * Each type is built with IForgeMenuType.create, whose factory gets a window id, the player
 * inventory and an extra-data buffer when a menu is opened. Seven of the eight factories read a
 * BlockPos from that buffer and build their menu against the inventory owner's level; the crafting
 * menu ignores the buffer.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.core.menu.CompressionChamberMenu;
import ru.welmevel.infinitech.core.menu.ExtremeCraftingMenu;
import ru.welmevel.infinitech.core.menu.MatterGeneratorMenu;
import ru.welmevel.infinitech.core.menu.MolecularFarmMenu;
import ru.welmevel.infinitech.core.menu.MolecularTransformerMenu;
import ru.welmevel.infinitech.core.menu.NeutroniumCompressorMenu;
import ru.welmevel.infinitech.core.menu.NeutroniumHarvesterMenu;
import ru.welmevel.infinitech.core.menu.SolarPanelMenu;

public class MenuRegistry {
    /**
     * Holds every entry below until register attaches it to a bus; the RegistryObject fields stay
     * unresolved until then, and calling get on them before registration completes fails.
     */
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "infinitech");

    public static final RegistryObject<MenuType<SolarPanelMenu>> SOLAR_PANEL_MENU = MENUS.register("solar_panel_menu", () -> IForgeMenuType.create((windowId, inv, data) -> {
        // The position has to be read from the buffer in the same order the opening side wrote it;
        // reading some other value first would misalign everything that follows.
        BlockPos pos = data.m_130135_();
        // The level comes from inv.f_35978_ rather than from the buffer, so the position is the
        // only value that has to travel with the open request.
        Level world = inv.f_35978_.m_20193_();
        return new SolarPanelMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    /**
     * Reads nothing from data, so this menu is built from the window id and inventory alone,
     * without a block position or level.
     */
    public static final RegistryObject<MenuType<ExtremeCraftingMenu>> CRAFTING_MENU = MENUS.register("crafting_menu", () -> IForgeMenuType.create((windowId, inv, data) ->
            new ExtremeCraftingMenu(windowId, inv)));

    /**
     * Same shape as the solar panel factory: position from the buffer, level and owner from
     * inv.f_35978_.
     */
    public static final RegistryObject<MenuType<NeutroniumHarvesterMenu>> NEUTRONIUM_HARVESTER = MENUS.register("neutrnoium_harvester", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new NeutroniumHarvesterMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    public static final RegistryObject<MenuType<CompressionChamberMenu>> COMPRESSION_CHAMBER = MENUS.register("compression_chamber", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new CompressionChamberMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    public static final RegistryObject<MenuType<MolecularFarmMenu>> MOLECULAR_FARM = MENUS.register("molecular_farm", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new MolecularFarmMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    public static final RegistryObject<MenuType<MolecularTransformerMenu>> MOLECULAR_TRANSFORMER = MENUS.register("molecular_transformer", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new MolecularTransformerMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    public static final RegistryObject<MenuType<MatterGeneratorMenu>> MATTER_GENERATOR = MENUS.register("matter_generator", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new MatterGeneratorMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    public static final RegistryObject<MenuType<NeutroniumCompressorMenu>> NEUTRONIUM_COMPRESSOR = MENUS.register("neutronium_compressor", () -> IForgeMenuType.create((windowId, inv, data) -> {
        BlockPos pos = data.m_130135_();
        Level world = inv.f_35978_.m_20193_();
        return new NeutroniumCompressorMenu(windowId, world, pos, inv, inv.f_35978_);
    }));

    /**
     * Must be called once with an event bus; until then none of these menu types are registered.
     */
    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }
}
