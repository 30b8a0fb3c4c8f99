/*
 * Defines two creative tabs on a deferred register, each showing an icon taken from one of its own
 * entries. One lists every block item from BlockRegistry.BLOCK_ITEMS and the other every item from
 * ItemRegistry.ITEMS. register must be given the mod event bus, or neither tab is created.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabsRegistry {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "infinitech");

    public static final RegistryObject<CreativeModeTab> INFINITECH_BLOCKS = CREATIVE_TABS.register("infinitech_blocks", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("InfiniTech: Блоки"))
            .m_257737_(() -> new ItemStack(BlockRegistry.solar_panel_1.get()))
            .m_257501_((itemDisplayParameters, output) -> {
                // Walking the register's entries means any block added through
                // BlockRegistry.registerBlock shows up here with no change to this class. get()
                // succeeds because the display callback runs after registration has finished.
                BlockRegistry.BLOCK_ITEMS.getEntries().forEach(blockItem -> output.m_246326_(blockItem.get()));
            })
            .m_257652_());

    public static final RegistryObject<CreativeModeTab> INFINITECH_ITEMS = CREATIVE_TABS.register("infinitech_items", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("InfiniTech: Предметы"))
            .m_257737_(() -> new ItemStack(ItemRegistry.quantum_processor.get()))
            .m_257501_((itemDisplayParameters, output) -> {
                ItemRegistry.ITEMS.getEntries().forEach(item -> output.m_246326_(item.get()));
            })
            .m_257652_());

    public static void register(IEventBus modBus){
        CREATIVE_TABS.register(modBus);
    }
}
