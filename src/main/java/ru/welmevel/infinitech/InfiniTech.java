/*
 * Registers the mod's content with the mod event bus, hooks event handlers, and wires the data
 * generators. The constructor hands each registry holder the mod bus. It registers the Events
 * class on the Forge bus and this class on the mod bus, which is how the static gatherData
 * receives GatherDataEvent. gatherData adds block-state and item-model providers only for client
 * output, and loot-table and recipe providers only for server output. rl prefixes any path with
 * the mod id.
 */
package ru.welmevel.infinitech;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ru.welmevel.infinitech.core.data.BlockStateGen;
import ru.welmevel.infinitech.core.data.ItemModelGen;
import ru.welmevel.infinitech.core.data.LootTableSubprovider;
import ru.welmevel.infinitech.core.data.RecipeGen;
import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.CreativeTabsRegistry;
import ru.welmevel.infinitech.registries.EntityRegistry;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.RecipesRegistry;
import ru.welmevel.infinitech.registries.SoundsRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;

@Mod(InfiniTech.MODID)
public class InfiniTech {
    public static final String MODID = "infinitech";
    /**
     * Safe to compute in a field initializer: MODID is a compile-time constant, so rl already sees
     * "infinitech" here.
     */
    public static final ResourceLocation FONT = rl("font");

    public InfiniTech() {
        // Registry holders, the recipe and menu setup and GatherDataEvent all live on the mod bus,
        // not on MinecraftForge.EVENT_BUS.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.BLOCKS.register(bus);
        BlockRegistry.BLOCK_ITEMS.register(bus);
        ItemRegistry.ITEMS.register(bus);
        TileEntityRegistry.BLOCK_ENTITIES.register(bus);
        MenuRegistry.register(bus);
        RecipesRegistry.register(bus);
        EntityRegistry.register(bus);
        SoundsRegistry.register(bus);
        CreativeTabsRegistry.register(bus);
        // Passing a Class subscribes its static @SubscribeEvent methods; game-time events go to
        // the Forge bus.
        MinecraftForge.EVENT_BUS.register(Events.class);
        // Without this line gatherData is never called, and no generated resources are written.
        bus.register(InfiniTech.class);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        PackOutput output = gen.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();
        // The boolean decides whether the provider runs, so client-only assets are skipped in a
        // server-only data run.
        gen.addProvider(event.includeClient(), new BlockStateGen(output, helper));
        gen.addProvider(event.includeClient(), new ItemModelGen(output, helper));
        // An empty set of required tables and a single sub-provider entry;
        // LootTableSubprovider::new makes a fresh sub-provider for the given parameter set.
        gen.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(LootTableSubprovider::new, LootContextParamSets.f_81421_))));
        gen.addProvider(event.includeServer(), new RecipeGen(output));
    }

    /**
     * For example, rl("cosmic") gives infinitech:cosmic, which is the shader location init loads.
     */
    public static ResourceLocation rl(String path) {
        return new ResourceLocation(MODID, path);
    }
}
