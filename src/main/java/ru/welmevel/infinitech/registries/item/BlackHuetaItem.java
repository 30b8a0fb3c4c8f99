/*
 * Draws a solid black smoke-sprite quad in GUI slots for this item through the tridot GUI render
 * hook, and leaves all other Item behaviour unchanged.
 */
package ru.welmevel.infinitech.registries.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.api.Utils;
import pro.komaru.tridot.api.interfaces.IGuiRenderItem;
import pro.komaru.tridot.client.render.RenderBuilder;
import pro.komaru.tridot.client.render.TridotRenderTypes;

public class BlackHuetaItem extends Item implements IGuiRenderItem {
    public BlackHuetaItem(Properties pProperties) {
        super(pProperties);
    }

    @OnlyIn(Dist.CLIENT)
    public void onGuiRender(GuiGraphics gfx, LivingEntity entity, Level level, ItemStack stack, int x, int y, int seed, int guiOffset) {
        // The pose is pushed before the translation and popped after rendering, so the offset
        // never leaks into later GUI drawing.
        PoseStack poseStack = gfx.m_280168_();
        poseStack.m_85836_();
        // The slot origin plus (8, 9) centres the 16-unit quad on the 16x16 slot, and a z of 100
        // lifts it in depth.
        poseStack.m_252880_(x + 8, y + 9, 100);
        RenderBuilder.create().setRenderType(TridotRenderTypes.TRANSLUCENT_TEXTURE).setUV(Utils.Render.getSprite("infinitech", "particle/smoke")).setColor(0f, 0f, 0f).setAlpha(1f).renderCenteredQuad(poseStack, 16).endBatch();
        poseStack.m_85849_();
    }
}
