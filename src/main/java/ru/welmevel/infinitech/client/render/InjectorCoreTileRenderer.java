/*
 * Draws an injector core: the item in slot 0 floats and spins above the block, and while the core
 * crafts, short-lived lightning links its centre to each connected injector. Each call first ages
 * and draws this core's existing bolts, then maybe spawns new ones, so a new bolt is first drawn
 * on a later call. Bolts persist across calls in lightningMaps.
 */
package ru.welmevel.infinitech.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import pro.komaru.tridot.client.ClientTick;
import pro.komaru.tridot.client.gfx.lightningBolt.LightningInstance;
import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.phys.Vec3;

import ru.welmevel.infinitech.registries.block.tile.InjectorCoreTile;

/**
 * One renderer instance draws every core, so it keeps a lightningMap per core, keyed by injector
 * position.
 */
public class InjectorCoreTileRenderer implements BlockEntityRenderer<InjectorCoreTile> {
    private final Map<BlockPos, Map<BlockPos, LightningInstance>> lightningMaps = new HashMap<>();

    public InjectorCoreTileRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(InjectorCoreTile te, float partialTicks, PoseStack mStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        long gameTime = ClientTick.ticksInGame;

        ItemStack output = te.getItemHandler().m_8020_(0);
        if (!output.m_41619_()) {
            int light = LevelRenderer.m_109541_(te.m_58904_(), te.m_58899_().m_7494_());
            mStack.m_85836_();
            // The item bobs between heights 1.15 and 1.35 as sin(gameTime / 20) swings from -1 to
            // 1.
            mStack.m_85837_(0.5, 1.25 + (Math.sin(gameTime / 20.0) * 0.1), 0.5);
            mStack.m_252781_(Axis.f_252436_.m_252977_(gameTime * 2));
            mStack.m_85841_(0.5f, 0.5f, 0.5f);
            Minecraft.m_91087_().m_91291_().m_269128_(output, ItemDisplayContext.FIXED, light, OverlayTexture.f_118083_, mStack, buffer, Minecraft.m_91087_().f_91073_, 0);
            mStack.m_85849_();
        }

        // While this client check is true, bolts are neither aged nor drawn, though the item above
        // still is.
        if (!Minecraft.m_91087_().m_91104_()) {
            if (te.isCrafting()) {
                updateVisuals(te, mStack, buffer);
            }
        }
    }

    private void updateVisuals(InjectorCoreTile te, PoseStack mStack, MultiBufferSource buffer) {
        mStack.m_85836_();
        // Bolts run from Vec3.zero() to the block offset of the injector, so with the origin at
        // the core's centre they end at the injector's centre.
        mStack.m_85837_(0.5, 0.5, 0.5);
        updateLightnings(te, mStack, buffer);

        if (te.isCrafting() && te.maxProgress > 0) {
            createLightning(te);
        }
        mStack.m_85849_();
    }

    private void updateLightnings(InjectorCoreTile te, PoseStack mStack, MultiBufferSource buffer) {
        Map<BlockPos, LightningInstance> lightningMap = lightningMaps.computeIfAbsent(te.m_58899_(), pos -> new HashMap<>());
        Iterator<Map.Entry<BlockPos, LightningInstance>> it = lightningMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<BlockPos, LightningInstance> entry = it.next();
            LightningInstance bolt = entry.getValue();
            // tick() runs once per call here, so age advances with render calls rather than with
            // game time.
            bolt.tick();

            if (bolt.age >= bolt.getLifetime()) {
                // Iterator removal keeps the walk valid; bolts of injectors that are no longer
                // connected leave the map only here, on expiry.
                it.remove();
            } else {
                // Past 80% progress, e.g. above 160 of 200, live bolts draw at scale 0.25 instead
                // of the 0.125 they were built with.
                if (te.progress > te.maxProgress * 0.8) {
                    bolt.builder.setScaleModifier(0.25f);
                }
                bolt.renderTick(mStack, buffer);
            }
        }
    }

    private static final Col LIGHTNING_COLOR = new Col(0.2f, 0.5f, 0.7f, 1.0f);

    public void createLightning(InjectorCoreTile te) {
        Map<BlockPos, LightningInstance> lightningMap = lightningMaps.computeIfAbsent(te.m_58899_(), pos -> new HashMap<>());
        for (BlockPos injectorPos : te.getConnectedInjectorsPos()) {
            LightningInstance bolt = lightningMap.get(injectorPos);
            // An expired or missing entry is cleared even when no bolt replaces it.
            if (bolt == null || bolt.age >= bolt.getLifetime()) {
                lightningMap.remove(injectorPos);
                // 1.5% chance per injector per call; the lifetime is 6 plus Tmp.rnd.nextInt(10).
                if (Tmp.rnd.chance(0.015)) {
                    // Both positions are block corners, so this is the exact offset between
                    // centres, e.g. an injector three blocks west gives (-3, 0, 0).
                    double dx = injectorPos.m_123341_() - te.m_58899_().m_123341_();
                    double dy = injectorPos.m_123342_() - te.m_58899_().m_123342_();
                    double dz = injectorPos.m_123343_() - te.m_58899_().m_123343_();
                    lightningMap.put(injectorPos, new LightningInstance.LightningBuilder()
                        .setColor(LIGHTNING_COLOR).setScaleModifier(0.125f).setLifetime(6 + Tmp.rnd.nextInt(10)).build(Vec3.zero(), new Vec3(dx, dy, dz)));
                }
            }
        }
    }
}
