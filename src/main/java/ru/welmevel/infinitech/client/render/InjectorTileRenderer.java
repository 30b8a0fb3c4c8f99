/*
 * Draws the item held by an injector floating beside the block on the side it faces, spinning, or,
 * when the slot is empty, a translucent wavering ghost of ghostItem. Nothing is drawn while the
 * injector's core is crafting. The ghost goes through a buffer source that wraps every requested
 * buffer in GhostVertexConsumer.
 */
package ru.welmevel.infinitech.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import pro.komaru.tridot.client.ClientTick;

import ru.welmevel.infinitech.registries.block.InjectorBlock;
import ru.welmevel.infinitech.registries.block.tile.InjectorTile;

public class InjectorTileRenderer implements BlockEntityRenderer<InjectorTile> {
    public InjectorTileRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void m_6922_(InjectorTile te, float partialTicks, PoseStack mStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        if (te.getCore() != null && te.getCore().isCrafting()) return;

        ItemStack stack = te.getItemHandler().m_8020_(0);
        boolean isGhost = false;
        // A real item always wins over the ghost; isGhost then selects the buffer source and light
        // used below.
        if (stack.m_41619_() && !te.ghostItem.m_41619_()) {
            stack = te.ghostItem;
            isGhost = true;
        }

        if (!stack.m_41619_()) {
            BlockState state = te.m_58904_().m_8055_(te.m_58899_());
            if (state.m_60795_()) return;

            Direction facing = state.m_61143_(InjectorBlock.FACING);
            mStack.m_85836_();
            // The item sits 0.75 along facing from the block centre, e.g. facing up puts it at
            // height 1.25, just above the top face.
            mStack.m_85837_(0.5 + facing.m_122429_() * 0.75, 0.5 + facing.m_122430_() * 0.75, 0.5 + facing.m_122431_() * 0.75);
            mStack.m_85841_(0.5f, 0.5f, 0.5f);
            // The angle grows by -0.8 per tick, with partialTicks smoothing it between ticks.
            mStack.m_252781_(Axis.f_252436_.m_252977_((ClientTick.ticksInGame + partialTicks) * -0.8f));

            // Light is sampled from the block along FACING, where the item floats.
            int light = LevelRenderer.m_109541_(te.m_58904_(), te.m_58899_().m_121945_(facing));

            if (isGhost) {
                final float alpha = 0.45f;
                // time advances a quarter per tick and feeds the sine sway inside
                // GhostVertexConsumer.
                final float time = (ClientTick.ticksInGame + partialTicks) * 0.25f;

                // The lambda ignores the requested renderType and always opens one fixed type on
                // TextureAtlas.f_118259_; each request gets a new GhostVertexConsumer sharing the
                // same alpha and time.
                MultiBufferSource ghostSource = renderType -> {
                    VertexConsumer builder = bufferSource.m_6299_(RenderType.m_110473_(TextureAtlas.f_118259_));
                    return new GhostVertexConsumer(builder, alpha, time);
                };

                // The ghost uses the incoming packedLight, not the light sampled above.
                Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, packedLight, packedOverlay, mStack, ghostSource, te.m_58904_(), 0);
            } else {
                Minecraft.m_91087_().m_91291_().m_269128_(stack, ItemDisplayContext.FIXED, light, packedOverlay, mStack, bufferSource, te.m_58904_(), 0);
            }
            mStack.m_85849_();
        }
    }
}
