/*
 * Checks that booting the host registers the mod's content. The host's report counts must match
 * each register, and block ids must resolve to the registered objects with matching block items
 * and tile types. Both creative tabs must list just the registered items. The static block touches
 * TestHost so its one-time boot runs before any test reads a registry.
 */
package ru.welmevel.infinitech;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.CreativeTabsRegistry;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;

class LoadTest {
    static {
        TestHost.level();
    }

    @Test
    void hostReportsEveryRegisterTheModDeclares() {
        // Counts come from the registers' own entry lists, so adding an entry needs no change
        // here; only the tab count of 2 is fixed. report::toString prints the whole report on
        // failure.
        List<String> report = host.Main.report();
        assertTrue(report.contains("infinitech blocks: " + BlockRegistry.BLOCKS.getEntries().size()), report::toString);
        assertTrue(report.contains("infinitech block items: " + BlockRegistry.BLOCK_ITEMS.getEntries().size()), report::toString);
        assertTrue(report.contains("infinitech items: " + ItemRegistry.ITEMS.getEntries().size()), report::toString);
        assertTrue(report.contains("infinitech block entity types: " + TileEntityRegistry.BLOCK_ENTITIES.getEntries().size()), report::toString);
        assertTrue(report.contains("infinitech menus: " + MenuRegistry.MENUS.getEntries().size()), report::toString);
        assertTrue(report.contains("infinitech creative tabs: 2"), report::toString);
    }

    @Test
    void blocksHaveTheirItemsAndTileTypes() {
        Block panel = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("infinitech", "solar_panel_1"));
        assertSame(BlockRegistry.solar_panel_1.get(), panel);
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitech", "solar_panel_1"));
        // The item under the same id must be a BlockItem whose m_40614_ is that very block.
        assertTrue(item instanceof BlockItem blockItem && blockItem.m_40614_() == panel);

        Set<Block> harvesters = Set.of(BlockRegistry.neutroniumHarvester_1.get(), BlockRegistry.neutroniumHarvester_2.get(),
                BlockRegistry.neutroniumHarvester_3.get(), BlockRegistry.neutroniumHarvester_4.get(), BlockRegistry.neutroniumHarvester_5.get());
        // Every registered block is checked both ways. The harvester tile type must accept the
        // default state of the five harvesters and of no other block, with the block id as the
        // failure message.
        for (RegistryObject<Block> block : BlockRegistry.BLOCKS.getEntries()) {
            boolean valid = TileEntityRegistry.NEUTRONIUM_HARVESTER.get().m_155262_(block.get().m_49966_());
            assertEquals(harvesters.contains(block.get()), valid, block.getId().toString());
        }
        assertNotNull(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("infinitech", "compression_chamber")));
        assertTrue(TileEntityRegistry.COMPRESSION_CHAMBER.get().m_155262_(BlockRegistry.compression_chamber.get().m_49966_()));
    }

    @Test
    void creativeTabsListEveryBlockItemAndItem() {
        // Sets are compared, so order and duplicates in a tab don't matter, but a registered item
        // missing from the tab, or an extra one, fails.
        assertEquals(ids(BlockRegistry.BLOCK_ITEMS.getEntries()), stackIds(CreativeTabsRegistry.INFINITECH_BLOCKS.get().m_260957_()));
        assertEquals(ids(ItemRegistry.ITEMS.getEntries()), stackIds(CreativeTabsRegistry.INFINITECH_ITEMS.get().m_260957_()));
        // The items tab must also be found by id in the registry that Registries.f_279569_ names.
        assertNotNull(RegistryManager.ACTIVE.getRegistry(Registries.f_279569_.m_135782_()).getValue(new ResourceLocation("infinitech", "infinitech_items")));
    }

    private static Set<ResourceLocation> ids(Collection<RegistryObject<Item>> items) {
        return items.stream().map(RegistryObject::getId).collect(Collectors.toSet());
    }

    private static Set<ResourceLocation> stackIds(Collection<ItemStack> stacks) {
        // Maps each stack back to its registry id so it can be compared with the RegistryObject
        // ids.
        return stacks.stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).collect(Collectors.toSet());
    }
}
