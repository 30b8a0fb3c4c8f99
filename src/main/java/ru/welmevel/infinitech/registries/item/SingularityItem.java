/*
 * Singularity items that draw a translucent, tinted wisp glow behind their icon in GUI slots.
 * Through the late particle hook they also emit wisp screen particles, whose look depends on which
 * registered singularity the stack is. Both hooks use particleColor. The glow is drawn on every
 * render call, while particles are added to the holder the particle handler passes in.
 */
package ru.welmevel.infinitech.registries.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import pro.komaru.tridot.api.Utils;
import pro.komaru.tridot.api.interfaces.IGuiRenderItem;
import pro.komaru.tridot.client.gfx.TridotScreenParticles;
import pro.komaru.tridot.client.gfx.particle.ScreenParticleBuilder;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.render.RenderBuilder;
import pro.komaru.tridot.client.render.TridotRenderTypes;
import pro.komaru.tridot.client.render.gui.particle.ParticleEmitterHandler;
import pro.komaru.tridot.client.render.gui.particle.ScreenParticleHolder;
import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.math.Interp;

import ru.welmevel.infinitech.registries.ItemRegistry;

public class SingularityItem extends Item implements IGuiRenderItem, ParticleEmitterHandler.IGUIParticleItem {
    public final Col color;
    /**
     * Tint for both the glow and the particles; the one-colour constructor makes it equal to
     * color.
     */
    public final Col particleColor;

    public SingularityItem(Col color, Properties pProperties) {
        super(pProperties);
        this.color = color;
        this.particleColor = color;
    }

    public SingularityItem(Col color, Col particleColor, Properties pProperties) {
        super(pProperties);
        this.color = color;
        this.particleColor = particleColor;
    }

    @Override
    public void onGuiRender(GuiGraphics gfx, LivingEntity livingEntity, Level level, ItemStack itemStack, int x, int y, int seed, int guiOffset) {
        PoseStack poseStack = gfx.m_280168_();
        poseStack.m_85836_();
        poseStack.m_252880_(x + 8, y + 9, 100);
        // Wisp sprite at 45% alpha and size 14, a little smaller than the slot, tinted by
        // particleColor.
        RenderBuilder.create().setRenderType(TridotRenderTypes.TRANSLUCENT_TEXTURE).setUV(Utils.Render.getSprite("tridot", "particle/wisp")).setColor(particleColor.r, particleColor.g, particleColor.b).setAlpha(.45f).renderCenteredQuad(poseStack, 14).endBatch();
        poseStack.m_85849_();
    }

    @Override
    public void spawnParticlesLate(ScreenParticleHolder target, Level level, float partialTick, ItemStack stack, float x, float y) {
        // The checks run in order against the registered items. Eternal and neutronium
        // singularities emit no particles, uran and redstone get their own settings, and any other
        // stack falls to the default branch.
        if (stack.m_150930_(ItemRegistry.eternal_singularity.get())) {
            return;
        } else if(stack.m_150930_(ItemRegistry.neutronium_singularity.get())){
            return;
        } else if(stack.m_150930_(ItemRegistry.uran_singularity.get())){
            // Uran variant: a faster random velocity (1.475 against 1) and a 12x12 random offset
            // spread these particles wider than the other branches. The colour is a darker shade
            // of particleColor.
            ScreenParticleBuilder.create(TridotScreenParticles.WISP, target).randomVelocity(1.475, 1).setLifetime(8).setScaleData(GenericParticleData.create(0.25f).build()).setTransparencyData(GenericParticleData.create(0.275f, 0f).setEasing(Interp.circleOut).build()).setColorData(ColorParticleData.create(particleColor.copy().darker()).build()).randomOffset(12, 12).repeatOnStack(0, 0, 6);

        } else if(stack.m_150930_(ItemRegistry.redstone_singularity.get())){
            // Redstone variant: transparency starts at 1 instead of 0.275, and particleColor is
            // used without darkening, so these particles look brighter.
            ScreenParticleBuilder.create(TridotScreenParticles.WISP, target).randomVelocity(1, 1).setLifetime(8).setScaleData(GenericParticleData.create(0.25f).build()).setTransparencyData(GenericParticleData.create(1f, 0f).setEasing(Interp.circleOut).build()).setColorData(ColorParticleData.create(particleColor).build()).randomOffset(1, 1).repeatOnStack(0, 0, 6);
        } else {
            // Default: an 8-tick lifetime, 0.25 scale, transparency easing from 0.275 to 0 with
            // circleOut, a darker tint and an offset within 1 unit.
            ScreenParticleBuilder.create(TridotScreenParticles.WISP, target).randomVelocity(1, 1).setLifetime(8).setScaleData(GenericParticleData.create(0.25f).build()).setTransparencyData(GenericParticleData.create(0.275f, 0f).setEasing(Interp.circleOut).build()).setColorData(ColorParticleData.create(particleColor.copy().darker()).build()).randomOffset(1, 1).repeatOnStack(0, 0, 6);
        }
    }
}
