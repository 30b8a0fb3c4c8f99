/*
 * Registers the mod's client-side rendering pieces on the mod event bus, on the client only. These
 * are a model layer, menu screens, block entity and entity renderers, shaders, the cosmic geometry
 * loader and singularity item tints. Forge calls each handler for its own event, so the order
 * between them follows Forge's loading stages. clientSetup splits its work between the event
 * thread and work queued for the main thread. getPlasmaRenderType is a helper that builds a render
 * type for a given texture.
 */
package ru.welmevel.infinitech;

import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterShadersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

import ru.welmevel.infinitech.client.InfinitechShaders;
import ru.welmevel.infinitech.client.model.CosmicModelLoader;
import ru.welmevel.infinitech.client.model.MolecularTransformerModel;
import ru.welmevel.infinitech.client.render.AbstractKomaruArrowRenderer;
import ru.welmevel.infinitech.client.render.InjectorCoreTileRenderer;
import ru.welmevel.infinitech.client.render.InjectorTileRenderer;
import ru.welmevel.infinitech.client.render.MolecularTransformerBER;
import ru.welmevel.infinitech.client.screen.CompressionChamberScreen;
import ru.welmevel.infinitech.client.screen.ExtremeCraftingScreen;
import ru.welmevel.infinitech.client.screen.MatterGeneratorScreen;
import ru.welmevel.infinitech.client.screen.MolecularFarmScreen;
import ru.welmevel.infinitech.client.screen.MolecularTransformerScreen;
import ru.welmevel.infinitech.client.screen.NeutroniumCompressorScreen;
import ru.welmevel.infinitech.client.screen.NeutroniumHarvesterScreen;
import ru.welmevel.infinitech.client.screen.SolarPanelScreen;
import ru.welmevel.infinitech.registries.EntityRegistry;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.item.SingularityItem;

@Mod.EventBusSubscriber(modid = "infinitech", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class InfiniTechClient {

    /**
     * The layer's path is molecular_assembler, not the field's name. Any lookup of this layer must
     * use this same location, which onRegisterLayers pairs with MolecularTransformerModel's body
     * layer.
     */
    public static final ModelLayerLocation MOLECULAR_TRANSFORMER = new ModelLayerLocation(InfiniTech.rl("molecular_assembler"), "main");

    /**
     * Builds a new CompositeState and RenderType, bound to the given texture, on every call. A
     * caller that draws every frame gets a new object each time unless it keeps the result.
     */
    public static RenderType getPlasmaRenderType(ResourceLocation texture) {
        RenderType.CompositeState state = RenderType.CompositeState.m_110628_()
                .m_173292_(RenderStateShard.f_173066_)
                .m_173290_(new RenderStateShard.TextureStateShard(texture, false, false))
                .m_110685_(RenderStateShard.f_110135_)
                .m_110661_(RenderStateShard.f_110110_)
                .m_110687_(RenderStateShard.f_110115_)
                .m_110671_(RenderStateShard.f_110152_)
                .m_110677_(RenderStateShard.f_110154_)
                .m_110691_(false);

        // Every render type from this method shares the name molecular_plasma whatever the
        // texture. Each uses QUADS with a buffer size of 256 and takes the two flags false and
        // true, in that order.
        return RenderType.m_173215_(
                "molecular_plasma",
                DefaultVertexFormat.f_85812_,
                VertexFormat.Mode.QUADS,
                256,
                false,
                true,
                state
        );
    }

    @SubscribeEvent
    public static void onRegisterLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(MOLECULAR_TRANSFORMER, MolecularTransformerModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // Runs directly on the event's thread, before any of the queued work below.
        EntityRegistry.onClientSetup();
        // enqueueWork defers the screen bindings to the main thread. They run after this method
        // returns, and so after the renderer registrations that follow.
        event.enqueueWork(() -> {
                // Each factory takes its concrete menu class. A menu type created with any
                // other class fails with ClassCastException when its screen opens.
                MenuScreens.m_96206_(MenuRegistry.SOLAR_PANEL_MENU.get(), (menu, inventory, title) -> new SolarPanelScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.CRAFTING_MENU.get(), (menu, inventory, title) -> new ExtremeCraftingScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.NEUTRONIUM_HARVESTER.get(), (menu, inventory, title) -> new NeutroniumHarvesterScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.COMPRESSION_CHAMBER.get(), (menu, inventory, title) -> new CompressionChamberScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.MOLECULAR_FARM.get(), (menu, inventory, title) -> new MolecularFarmScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.MOLECULAR_TRANSFORMER.get(), (menu, inventory, title) -> new MolecularTransformerScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.MATTER_GENERATOR.get(), (menu, inventory, title) -> new MatterGeneratorScreen(menu, inventory, title));
                MenuScreens.m_96206_(MenuRegistry.NEUTRONIUM_COMPRESSOR.get(), (menu, inventory, title) -> new NeutroniumCompressorScreen(menu, inventory, title));
        });
        // These registrations happen at once rather than queued. Each constructor reference is
        // kept as a provider that later builds its renderer from a context.
        BlockEntityRenderers.m_173590_(TileEntityRegistry.INJECTOR.get(), InjectorTileRenderer::new);
        BlockEntityRenderers.m_173590_(TileEntityRegistry.CORE_INJECTOR.get(), InjectorCoreTileRenderer::new);
        BlockEntityRenderers.m_173590_(TileEntityRegistry.MOLECULAR_TRANSFORMER.get(), MolecularTransformerBER::new);
        EntityRenderers.m_174036_(EntityRegistry.INFINITY_ARROW.get(), AbstractKomaruArrowRenderer::new);
    }

    /**
     * HIGHEST priority makes InfinitechShaders.init run before normal-priority listeners of
     * RegisterShadersEvent on this bus.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onRegisterShaders(RegisterShadersEvent event) {
        InfinitechShaders.init(event);
    }

    @SubscribeEvent
    public static void registerLoaders(ModelEvent.RegisterGeometryLoaders event) {
        // Model JSON selects this loader by the name cosmic, and the one
        // CosmicModelLoader.INSTANCE serves every such model.
        event.register("cosmic", CosmicModelLoader.INSTANCE);
    }

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Only SingularityItem entries get a handler. The tint ignores both the stack and the tint
        // index, so every layer gets the item's color.rgb().
        for (RegistryObject<Item> entry : ItemRegistry.ITEMS.getEntries()) {
            Item current = entry.get();
            if (current instanceof SingularityItem singularityItem) {
                event.register((itemStack, tintIndex) -> singularityItem.color.rgb(), singularityItem);
            }
        }
    }
}
