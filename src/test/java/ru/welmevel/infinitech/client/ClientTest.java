/*
 * Exercises the client side after the host's client events ran. Using a machine must open its
 * screen. Screens are drawn into a GuiGraphics whose strings, blits and tooltips are checked, and
 * block entity renderers are judged by the render types they request. Item colors, GUI hooks, the
 * arrow texture and the cosmic model loader are checked too. Each test instance gets its own level
 * and player. The buffers source records every requested render type into types, which render
 * clears first. toClient rebuilds a tile's client copy from its update packet.
 */
package ru.welmevel.infinitech.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.model.geometry.*;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.*;

import org.junit.jupiter.api.Test;

import pro.komaru.tridot.api.interfaces.IGuiRenderItem;
import pro.komaru.tridot.client.render.gui.particle.*;
import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.client.model.CosmicBakedModel;
import ru.welmevel.infinitech.client.screen.*;
import ru.welmevel.infinitech.registries.*;
import ru.welmevel.infinitech.registries.block.tile.*;
import ru.welmevel.infinitech.registries.item.SingularityItem;

/** Screens and renderers the host's client events registered; recipes in recipes/client. */
class ClientTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    static final Minecraft MC = Minecraft.m_91087_();
    final ServerLevel level = TestHost.level();
    final ServerPlayer player = TestHost.player(level);
    final List<String> types = new ArrayList<>();
    /**
     * Each request appends its name, so repeated requests of one type show up as repeats; the bolt
     * count below relies on this.
     */
    final MultiBufferSource buffers = t -> { types.add(t.name()); return new BufferBuilder(0); };

    BlockEntity place(String id, int energy) {
        BlockEntity tile = TestHost.place(level, POS, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("infinitech", id)));
        // Guarded for a block with no block entity; energy goes in through the capability.
        if (tile != null) tile.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(e -> e.receiveEnergy(energy, false));
        return tile;
    }

    static ItemStack stack(String id) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("infinitech", id))); }

    <S> S use() {
        // The screen the use opened is read from MC.f_91080_ and cast unchecked to whatever the
        // caller assigns, so a wrong screen type fails at that assignment.
        level.m_8055_(POS).m_60664_(level, player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.f_82478_, Direction.UP, POS, false));
        return (S) MC.f_91080_;
    }

    static GuiGraphics draw(AbstractContainerScreen<?> screen, int x, int y) {
        GuiGraphics g = new GuiGraphics();
        // Mouse coordinates are taken relative to the screen's top-left corner, so a hover tooltip
        // can be aimed at a spot in the layout; partial tick is 0.
        screen.m_88315_(g, screen.getGuiLeft() + x, screen.getGuiTop() + y, 0);
        return g;
    }

    /** The client's copy of the tile, filled from the tile's update packet. */
    static <T extends BlockEntity> T toClient(T tile) {
        // A fresh client level each time: setting the same block state creates the client-side
        // tile, and the server tile's update packet then fills it.
        ClientLevel client = new ClientLevel(host.Main.RECIPES);
        client.m_46597_(tile.m_58899_(), tile.m_58900_());
        T copy = (T) client.m_7702_(tile.m_58899_());
        copy.onDataPacket(null, (ClientboundBlockEntityDataPacket) tile.m_58483_());
        return copy;
    }

    static BlockEntityRenderer<BlockEntity> renderer(BlockEntity tile) {
        // The renderer is picked by the tile's type from a map built anew from the Minecraft
        // instance's parts.
        return (BlockEntityRenderer<BlockEntity>) BlockEntityRenderers.m_173598_(new BlockEntityRendererProvider.Context(
                MC.m_167982_(), MC.m_91289_(), MC.m_91291_(), MC.m_91290_(), MC.m_167973_(), MC.f_91062_)).get(tile.m_58903_());
    }

    /** Render types the renderer asked for; the pose must end balanced. */
    List<String> render(BlockEntityRenderer<BlockEntity> renderer, BlockEntity tile) {
        types.clear();
        PoseStack pose = new PoseStack();
        renderer.m_6922_(tile, 0, pose, buffers, 0xF000F0, 0);
        assertTrue(pose.m_85851_());
        return types;
    }

    @Test
    void everyMachineOpensItsScreenThroughMenuScreens() {
        // Each block id is paired with the screen class its use must open; all are placed at the
        // same POS with no energy.
        Map.of("solar_panel_1", SolarPanelScreen.class, "extreme_crafting_table", ExtremeCraftingScreen.class,
                "neutronium_harvester_1", NeutroniumHarvesterScreen.class, "compression_chamber", CompressionChamberScreen.class,
                "molecular_farm_1", MolecularFarmScreen.class, "molecular_transformer", MolecularTransformerScreen.class,
                "matter_generator", MatterGeneratorScreen.class, "neutronium_compressor", NeutroniumCompressorScreen.class).forEach((id, type) -> {
            place(id, 0);
            AbstractContainerScreen<?> screen = assertInstanceOf(type, use());
            // The screen's menu must be the one the player has open, compared through m_6772_.
            assertSame(player.f_36096_.m_6772_(), screen.m_6262_().m_6772_());
        });
    }

    @Test
    void solarPanelScreenShowsItsCapacityProductionAndStoredEnergy() {
        place("solar_panel_1", 0);
        SolarPanelScreen screen = use();
        GuiGraphics g = draw(screen, 10, 55);
        assertTrue(g.strings().containsAll(List.of("Вместимость: 3.6 kFE", "Выработка: 16 FE/тик", " - Днём: 100% | Ночью: 50%")));
        // With no energy only the background is blitted; the fill appears as blit 1 once energy is
        // stored.
        assertEquals(1, g.blits.size());
        assertEquals(List.of("⚡ 0 FE"), g.tooltipLines());
        TestHost.tick(level, 10);
        g = draw(screen, 10, 55);
        // Ten ticks of 16: 160 of 3600 is 7 px.
        assertEquals(7, g.blits.get(1).width());
        assertEquals(List.of("⚡ 160 FE"), g.tooltipLines());
    }

    @Test
    void transformerScreenAndRendererFollowTheCraft() {
        var tile = (MolecularTransformerTile) place("molecular_transformer", 1_000_000_000);
        MolecularTransformerScreen screen = use();
        assertTrue(draw(screen, 0, 0).strings().containsAll(List.of("Потребление: 0 FE/тик", "Прогресс: 0%", "В ожидании")));
        // Putting cosmic_heart in slot 0 gives the transformer something to craft; before any tick
        // the renderer requests only the cutout pass.
        tile.itemHandler.insertItem(0, stack("cosmic_heart"), false);
        assertEquals(List.of("entity_cutout_no_cull"), render(renderer(tile), toClient(tile)));
        // Two ticks in, it uses 100 FE per tick and is 2 of 8 steps along, shown as 25%.
        TestHost.tick(level, 2);
        GuiGraphics g = draw(screen, 0, 0);
        assertTrue(g.strings().containsAll(List.of("Потребление: 100 FE/тик", "Прогресс: 25%", "Вместимость: 2 GFE", "Работает")));
        // Energy bar half full; progress 2 of 8 fills (2 * 22) / 8 = 5 px.
        assertEquals(81, g.blits.get(1).width());
        assertEquals(5, g.blits.get(2).height());
        // While working, the renderer adds a cyan and a white plasma core.
        assertEquals(List.of("entity_cutout_no_cull", "entity_translucent_emissive", "entity_translucent_emissive"), render(renderer(tile), toClient(tile)));
    }

    @Test
    void farmScreenDrawsItsTiersSlotsAndTheFurthestProgress() {
        var tile = (MolecularFarmTile) place("molecular_farm_2", 1000);
        // Slot 0 gets a one-tick head start over slot 2, so after the second tick slot 0 is
        // furthest, at 2 of 4, and the arrow follows that slot.
        tile.itemHandler.insertItem(0, stack("cosmic_alloy"), false);
        TestHost.tick(level, 1);
        tile.itemHandler.insertItem(2, stack("cosmic_alloy"), false);
        TestHost.tick(level, 1);
        GuiGraphics g = draw(use(), 0, 0);
        // Background, energy bar, empty arrow, its fill (furthest slot, 2 of 4: 12 px), 3 + 9 slot frames.
        assertEquals(16, g.blits.size());
        assertEquals(12, g.blits.get(3).width());
    }

    @Test
    void craftingScreenDrawsItsTableAndLabels() {
        place("extreme_crafting_table", 0);
        ExtremeCraftingScreen screen = use();
        GuiGraphics g = draw(screen, 0, 0);
        var table = g.blits.get(0);
        // The table texture starts 7 px left of the GUI and 256 wide by 512 tall. Its top is (270
        // - 325) / 2, which Java's integer division makes -27, and the second text sits at y 140.
        assertEquals(List.of(screen.getGuiLeft() - 7, (270 - 325) / 2, 256, 512, 140), List.of(table.x(), table.y(), table.width(), table.height(), g.texts.get(1).y()));
    }

    @Test
    void injectorRenderersDrawTheirItemsAndTheCraftsBolts() {
        // The core holds cosmic_heart, and a powered injector at OFFSETS entry 0 holds
        // cosmic_alloy, both put straight into the handlers. The injector renderer runs once for
        // its own balance check.
        var core = (InjectorCoreTile) place("injector_core", 0);
        core.getItemHandler().m_6836_(0, stack("cosmic_heart"));
        var injector = (InjectorTile) TestHost.place(level, POS.m_121955_(InjectorCoreTile.OFFSETS.get(0)), BlockRegistry.injector_1.get());
        injector.receiveEnergy(1000, false);
        injector.getItemHandler().m_6836_(0, stack("cosmic_alloy"));
        render(renderer(injector), toClient(injector));
        // Two ticks start the craft; the client copy must report crafting and list just that
        // injector's position.
        TestHost.tick(level, 2);
        var client = toClient(core);
        assertTrue(client.isCrafting() && client.getConnectedInjectorsPos().equals(List.of(injector.m_58899_())));
        var renderer = renderer(core);
        // Three hundred frames run with the real random source, each one checked for a balanced
        // pose.
        for (int frame = 0; frame < 300; frame++) render(renderer, client);
        // With a bolt due every frame, a core draws one bolt per injector, and only its own.
        var other = (InjectorCoreTile) TestHost.place(level, POS.m_122030_(10), BlockRegistry.injector_core.get());
        other.getItemHandler().m_6836_(0, stack("cosmic_heart"));
        var second = (InjectorTile) TestHost.place(level, POS.m_122030_(10).m_121955_(InjectorCoreTile.OFFSETS.get(0)), BlockRegistry.injector_1.get());
        second.receiveEnergy(1000, false);
        second.getItemHandler().m_6836_(0, stack("cosmic_alloy"));
        TestHost.tick(level, 2);
        var otherClient = toClient(other);
        assertTrue(otherClient.isCrafting());
        ArcRandom rnd = Tmp.rnd;
        // A roll of 0 makes a bolt due every frame; Tmp.rnd is restored in finally.
        Tmp.rnd = new ArcRandom() {
            @Override
            public double nextDouble() { return 0; }
        };
        try {
            // With a fresh renderer for the first core, each frame may hold at most one lightning
            // request. The same renderer drawing the second core's client copy must request none.
            renderer = renderer(core);
            for (int frame = 0; frame < 3; frame++) assertTrue(Collections.frequency(render(renderer, client), "lightning") <= 1);
            assertFalse(render(renderer, otherClient).contains("lightning"));
        } finally {
            Tmp.rnd = rnd;
        }
    }

    @Test
    void arrowRendererDrawsTheInfinityArrowTexture() {
        var renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context(MC.m_91290_(), MC.m_91291_(), MC.m_91289_(), new ItemInHandRenderer(), MC.m_167973_(), MC.f_91062_));
        Entity arrow = EntityRegistry.INFINITY_ARROW.get().m_20615_(new ClientLevel(host.Main.RECIPES));
        // The texture is asked of the renderer registered for INFINITY_ARROW, given an arrow made
        // in a fresh client level.
        assertEquals(new ResourceLocation("infinitech", "textures/entity/infinity_arrow.png"),
                ((EntityRenderer<Entity>) renderers.get(EntityRegistry.INFINITY_ARROW.get())).m_5478_(arrow));
    }

    @Test
    void singularitiesAreTintedAndGuiHooksKeepThePoseBalanced() {
        for (RegistryObject<Item> entry : ItemRegistry.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(entry.get());
            // Singularities must be tinted at tint index 1 with their color's rgb and every other
            // item must give -1, so an item tinted by mistake fails here.
            int tint = entry.get() instanceof SingularityItem singularity ? singularity.color.rgb() : -1;
            assertEquals(tint, host.Main.ITEM_COLORS.m_92676_(stack, 1), entry.getId()::toString);
            GuiGraphics g = new GuiGraphics();
            // The GUI render and late particle hooks get null and zero arguments and must leave
            // g's pose with nothing still pushed.
            if (entry.get() instanceof IGuiRenderItem gui) gui.onGuiRender(g, null, level, stack, 0, 0, 0, 0);
            if (entry.get() instanceof ParticleEmitterHandler.IGUIParticleItem p) p.spawnParticlesLate(new ScreenParticleHolder(), level, 0, stack, 0, 0);
            assertTrue(g.m_280168_().m_85851_());
        }
    }

    @Test
    void cosmicLoaderBakesAWrappedModelThatSetsTheShaderUniforms() {
        IGeometryLoader<?> loader = GeometryLoaderManager.get(new ResourceLocation("infinitech", "cosmic"));
        // A wrapped model with no quads of its own.
        BakedModel base = new CosmicBakedModel(null, List.of()) {
            public boolean m_7539_() { return false; }
        };
        List<ResourceLocation> wrapped = new ArrayList<>();
        CosmicBakedModel model = (CosmicBakedModel) loader.read(JsonParser.parseString(
                "{\"loader\":\"infinitech:cosmic\",\"model\":\"infinitech:item/base\",\"mask\":[\"infinitech:item/mask\"]}").getAsJsonObject(), null)
                .bake(null, new ModelBaker() {
                    public UnbakedModel m_245361_(ResourceLocation location) { return null; }
                    public BakedModel m_245240_(ResourceLocation location, ModelState state) { wrapped.add(location); return base; }
                }, null, null, ItemOverrides.f_111734_, null);
        // Only the base model went through the baker; the mask entries were not baked as models.
        assertEquals(List.of(new ResourceLocation("infinitech", "item/base")), wrapped);
        // The shipped cosmic.json declares each uniform the model sets.
        assertTrue(Stream.of(InfinitechShaders.cosmicTime, InfinitechShaders.cosmicYaw, InfinitechShaders.cosmicPitch,
                InfinitechShaders.cosmicExternalScale, InfinitechShaders.cosmicOpacity, InfinitechShaders.cosmicUVs).allMatch(Objects::nonNull));
        // Rendering in the GUI context sets the uniforms. The external scale then reads 100, the
        // requested types are translucent then infinitech:cosmic, and the UV array holds 40
        // values.
        model.renderItem(stack("cosmic_ingot"), ItemDisplayContext.GUI, new PoseStack(), buffers, 0xF000F0, 0);
        assertEquals(100, InfinitechShaders.cosmicExternalScale.values()[0]);
        assertEquals(List.of("translucent", "infinitech:cosmic"), types);
        assertEquals(40, InfinitechShaders.cosmicUVs.values().length);
    }
}
