/*
 * Spawns particles for projectile trails with the Tridot particle builder, on the client only.
 * smoothTrail spawns one additive trail particle at a position, with a tick actor that moves it
 * each tick. trailMotionSparks spawns a small sparkle there with a random velocity. Both helpers
 * take the colour from the caller and turn gravity off, so particles do not fall.
 */
package ru.welmevel.infinitech.client.screen;

import java.util.function.Consumer;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.client.gfx.TridotParticles;
import pro.komaru.tridot.client.gfx.particle.GenericParticle;
import pro.komaru.tridot.client.gfx.particle.ParticleBuilder;
import pro.komaru.tridot.client.gfx.particle.behavior.TrailParticleBehavior;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.render.TridotRenderTypes;
import pro.komaru.tridot.util.math.Interp;

/**
 * Particle trails shared by the mod's projectiles.
 */
@OnlyIn(Dist.CLIENT)
public class ParticleEffects {

    /**
     * A fading trail at pos; target moves the particle along with its source each tick.
     */
    public static void smoothTrail(Level level, Consumer<GenericParticle> target, Vec3 pos, ColorParticleData color) {
        // Lives 20 ticks; opacity eases from 0.5 to 0 (sine out), the scale stays 0.25, and target
        // is run on every tick of the particle's life.
        ParticleBuilder.create(TridotParticles.TRAIL)
                .setRenderType(TridotRenderTypes.ADDITIVE_PARTICLE_TEXTURE)
                .setBehavior(TrailParticleBehavior.create().build())
                .setColorData(color)
                .setTransparencyData(GenericParticleData.create(0.5F, 0).setEasing(Interp.sineOut).build())
                .setScaleData(GenericParticleData.create(0.25f).setEasing(Interp.sineIn).build())
                .addTickActor(target)
                .setGravity(0.0f)
                .setLifetime(20)
                .spawn(level, pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /**
     * A few short-lived sparkles scattering from pos.
     */
    public static void trailMotionSparks(Level level, Vec3 pos, ColorParticleData color) {
        // Lives 10 ticks, shrinking from 0.1 to 0; its velocity is random within 0.05 on each
        // axis, so the sparks drift in any direction.
        ParticleBuilder.create(TridotParticles.SPARKLE)
                .setLifetime(10)
                .setScaleData(GenericParticleData.create(0.1f, 0).build())
                .setColorData(color)
                .randomVelocity(0.05f, 0.05f, 0.05f)
                .setGravity(0.0f)
                .spawn(level, pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
}
