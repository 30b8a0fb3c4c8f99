package ru.welmevel.infinitech;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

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
    public static final ResourceLocation FONT = rl("font");

    public InfiniTech() {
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
        MinecraftForge.EVENT_BUS.register(Events.class);
    }

    public static ResourceLocation rl(String path) {
        return new ResourceLocation(MODID, path);
    }
}
