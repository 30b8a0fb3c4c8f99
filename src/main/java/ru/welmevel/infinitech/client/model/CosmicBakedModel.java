/*
 * Renders an item as its wrapped model, followed by a cosmic shader overlay drawn in the shapes of
 * the mask sprites. renderItem draws the wrapped model first. It then writes the time, view angle,
 * scale and opacity uniforms and the atlas bounds of ten cosmic sprites into shared
 * InfinitechShaders state, and finally emits overlay quads into COSMIC_RENDER_TYPE. For a block
 * item whose override-resolved model answers true to m_7539_, the overlay reuses the block's face
 * quads retextured to each mask; otherwise bakeItem builds quads from the mask sprites. The three
 * boolean model queries are answered by the wrapped model.
 */
package ru.welmevel.infinitech.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import ru.welmevel.infiniclientlibs.lib.PerspectiveModelState;
import ru.welmevel.infinitech.InfiniTech;
import ru.welmevel.infinitech.client.InfinitechShaders;

public class CosmicBakedModel extends WrappedItemModel implements IItemRenderer {
    /**
     * Sprite locations in the InventoryMenu.f_39692_ atlas. Each one yields one overlay layer, so
     * order and duplicates carry straight into the quads drawn.
     */
    private final List<ResourceLocation> masks;

    public CosmicBakedModel(BakedModel wrapped, List<ResourceLocation> masks) {
        super(wrapped);
        this.masks = masks;
    }

    @Override
    public void renderItem(ItemStack stack, ItemDisplayContext transformType, PoseStack poseStack, MultiBufferSource source, int light, int overlay) {
        // The wrapped model is drawn first so the overlay lands on top of it; the true flag is
        // passed through to renderWrapped.
        renderWrapped(stack, poseStack, source, light, overlay, true);

        // Only a BufferSource gets m_109911_; any other MultiBufferSource goes on without it.
        if (source instanceof MultiBufferSource.BufferSource bs) {
            bs.m_109911_();
        }

        Minecraft mc = Minecraft.m_91087_();

        float yaw = 0, pitch = 0;
        float scale = 1f;

        // In the GUI, or while inventoryRender is set, the view angles stay 0 and the scale is
        // 100; elsewhere the scale stays 1.
        if (InfinitechShaders.inventoryRender || transformType == ItemDisplayContext.GUI) {
            scale = 100;
        } else {
            // Converts the player's yaw and pitch from degrees to radians, so 90 becomes 90 * 2π /
            // 360 ≈ 1.5708. Pitch is also negated, so 30 becomes about -0.5236. mc.f_91074_ is
            // used without a null check.
            yaw = (float) (mc.f_91074_.m_146908_() * 2.0f * Math.PI / 360);
            pitch = -(float) (mc.f_91074_.m_146909_() * 2.0F * Math.PI / 360);
        }

        // Time is the milliseconds since renderTime divided by 2000, so 5000 ms gives 2.5.
        InfinitechShaders.cosmicTime.m_5985_((System.currentTimeMillis() - InfinitechShaders.renderTime) / 2000F);
        InfinitechShaders.cosmicYaw.m_5985_(yaw);
        InfinitechShaders.cosmicPitch.m_5985_(pitch);
        InfinitechShaders.cosmicExternalScale.m_5985_(scale);
        InfinitechShaders.cosmicOpacity.m_5985_(1f);

        // Ten sprites, shader/cosmic_0 to cosmic_9, fill four slots each at i*4 to i*4+3, so
        // COSMIC_UVS needs at least 40 entries; sprite 3 writes slots 12 to 15.
        for (int i = 0; i < 10; i++) {
            TextureAtlasSprite sprite = mc.m_91258_(InventoryMenu.f_39692_).apply(InfiniTech.rl("shader/cosmic_" + i));
            InfinitechShaders.COSMIC_UVS[i * 4] = sprite.m_118409_();
            InfinitechShaders.COSMIC_UVS[i * 4 + 1] = sprite.m_118411_();
            InfinitechShaders.COSMIC_UVS[i * 4 + 2] = sprite.m_118410_();
            InfinitechShaders.COSMIC_UVS[i * 4 + 3] = sprite.m_118412_();
        }
        // The array is filled even when the uniform is null; only the upload is skipped.
        if (InfinitechShaders.cosmicUVs != null) {
            InfinitechShaders.cosmicUVs.m_5941_(InfinitechShaders.COSMIC_UVS);
        }

        VertexConsumer cons = source.m_6299_(InfinitechShaders.COSMIC_RENDER_TYPE);

        // Overrides are resolved from the wrapped model's overrides, using the inherited world and
        // entity fields and seed 0. The result may be null, which sends rendering to the
        // mask-sprite path.
        BakedModel model = wrapped.m_7343_().m_173464_(wrapped, stack, world, entity, 0);
        List<TextureAtlasSprite> atlasSprite = new ArrayList<>();

        if (model != null && model.m_7539_() && stack.m_41720_() instanceof BlockItem) {
            List<BakedQuad> blockLayer = new ArrayList<>();

            RandomSource random = RandomSource.m_216327_();
            // Quads come from the six directions with a null state; quads returned for a null
            // direction are not collected.
            for (Direction direction : Direction.values()) {
                blockLayer.addAll(model.m_213637_(null, direction, random));
            }

            List<TextureAtlasSprite> maskSprites = new ArrayList<>();
            for (ResourceLocation res : masks) {
                maskSprites.add(Minecraft.m_91087_().m_91258_(InventoryMenu.f_39692_).apply(res));
            }

            List<BakedQuad> overlayQuads = new ArrayList<>();

            // Each base quad is paired with each mask, so a cube with 6 face quads and 2 masks
            // gives 12 overlay quads.
            for (BakedQuad base : blockLayer) {
                for (TextureAtlasSprite sprite : maskSprites) {
                    // Tint index, face and shade come from the base quad. Its vertices are copied
                    // with each UV (ints 4 and 5 of every 8) moved from the base sprite's atlas
                    // area to the same place in the mask sprite's.
                    TextureAtlasSprite from = base.m_173410_();
                    int[] vertices = base.m_111303_().clone();
                    for (int offset = 0; offset + 5 < vertices.length; offset += 8) {
                        // Each UV keeps the same fraction across the mask sprite. With a base u
                        // range of 0.25 to 0.5, u 0.3125 gives relU 0.25, which on a mask range of
                        // 0.5 to 0.75 becomes 0.5625.
                        float relU = (Float.intBitsToFloat(vertices[offset + 4]) - from.m_118409_()) / (from.m_118410_() - from.m_118409_());
                        float relV = (Float.intBitsToFloat(vertices[offset + 5]) - from.m_118411_()) / (from.m_118412_() - from.m_118411_());
                        vertices[offset + 4] = Float.floatToRawIntBits(sprite.m_118409_() + relU * (sprite.m_118410_() - sprite.m_118409_()));
                        vertices[offset + 5] = Float.floatToRawIntBits(sprite.m_118411_() + relV * (sprite.m_118412_() - sprite.m_118411_()));
                    }
                    BakedQuad masked = new BakedQuad(vertices, base.m_111305_(), base.m_111306_(), sprite, base.m_111307_());

                    overlayQuads.add(masked);
                }
            }

            // Every overlay quad is drawn through the cosmic consumer with the caller's pose,
            // light and overlay.
            mc.m_91291_().m_115162_(poseStack, cons, overlayQuads, stack, light, overlay);
        } else {
            for (ResourceLocation res : masks) {
                atlasSprite.add(mc.m_91258_(InventoryMenu.f_39692_).apply(res));
            }
            // Covers non-block items and a null override model. The mask sprites are handed to
            // bakeItem, and its quads are drawn the same way.
            mc.m_91291_().m_115162_(poseStack, cons, bakeItem(atlasSprite), stack, light, overlay);
        }
    }

    @Nullable
    public PerspectiveModelState getModelState() {
        // The cast fails with ClassCastException if parentState holds another type; a null
        // parentState returns null.
        return (PerspectiveModelState) parentState;
    }

    @Override
    public boolean isCosmic() {
        return true;
    }

    @Override
    public boolean m_7541_() {
        // This and the next two queries give the wrapped model's answers, not those of the
        // override-resolved model used in renderItem.
        return wrapped.m_7541_();
    }

    @Override
    public boolean m_7539_() {
        return wrapped.m_7539_();
    }

    @Override
    public boolean m_7547_() {
        return wrapped.m_7547_();
    }
}
