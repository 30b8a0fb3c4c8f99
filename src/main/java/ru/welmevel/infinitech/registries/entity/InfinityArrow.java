/*
 * Arrow whose impact behaviour depends on two flags. A parent arrow with burst set spawns 18 child
 * arrows high above the impact point, falling straight down onto it. A parent without burst does
 * nothing extra. A child shows one particle on impact, calls m_6089_ and never spawns arrows of
 * its own. The client trail draws a rainbow-coloured smooth trail and sparks that follow the arrow
 * while it is not in the ground.
 */
package ru.welmevel.infinitech.registries.entity;

import java.util.function.Consumer;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import pro.komaru.tridot.api.interfaces.TexturedArrow;
import pro.komaru.tridot.client.gfx.particle.GenericParticle;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.common.registry.entity.projectiles.AbstractTridotArrow;
import pro.komaru.tridot.util.Col;

import ru.welmevel.infinitech.client.screen.ParticleEffects;
import ru.welmevel.infinitech.registries.EntityRegistry;

public class InfinityArrow extends AbstractTridotArrow implements TexturedArrow {
    /**
     * Set only on arrows spawned by a burst, which stops children from bursting in turn.
     */
    private boolean child;
    /**
     * Read at a hit and cleared after every hit, so a parent bursts at most once per time it is
     * set.
     */
    public boolean burst;
    /**
     * Half-width of the square that child spawn offsets are drawn from.
     */
    public float spread = 6;

    public InfinityArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public InfinityArrow(Level level, LivingEntity shooter, ItemStack thrown) {
        super(EntityRegistry.INFINITY_ARROW.get(), level, shooter, thrown, 6);
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        Vec3 pos = hit.m_82450_();
        if(m_9236_() instanceof ServerLevel serverLevel) {
            if(!child) {
                if(!burst) return;
                // Rain child arrows down around the impact point
                for(int i = 0; i < 18; i++) {
                    InfinityArrow arrow = EntityRegistry.INFINITY_ARROW.get().m_20615_(serverLevel);
                    // Creation can return null, and that child is then skipped.
                    if(arrow != null) {
                        // Offsets fall in [-spread, spread): with spread 6, a random 0.25 gives
                        // 0.25 * 12 - 6 = -3.
                        double offsetX = f_19796_.m_188500_() * spread * 2 - spread;
                        double offsetZ = f_19796_.m_188500_() * spread * 2 - spread;
                        double x = pos.f_82479_ + offsetX;
                        double z = pos.f_82481_ + offsetZ;
                        // Children start 16 to 24 blocks above the impact and are given a
                        // straight-down speed of 1.5 to 2.5 per tick.
                        double y = pos.f_82480_ + 16 + f_19796_.m_188500_() * 8;
                        arrow.m_7678_(x, y, z, 0.0F, 0.0F);
                        arrow.m_20334_(0, -1.5 - f_19796_.m_188500_(), 0);
                        arrow.child = true;
                        // Children take this arrow's owner only when it has one.
                        if (m_19749_() != null) {
                            arrow.m_5602_(m_19749_());
                        }
                        serverLevel.m_7967_(arrow);
                        serverLevel.m_6263_(null, x, y, z, SoundEvents.f_11687_, SoundSource.PLAYERS, 0.5F, 0.9F + f_19796_.m_188501_() * 0.2F);
                    }
                }
            } else {
                serverLevel.m_8767_(ParticleTypes.f_123759_, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0, 0, 0, 0.5);
                m_6089_();
            }
        }
        // Cleared on client and server alike, including after a child's hit.
        burst = false;
    }

    @OnlyIn(Dist.CLIENT)
    public void spawnParticlesTrail() {
        if (!this.f_36703_) {
            Vec3 delta = this.m_20184_().m_82541_();
            Vec3 pos = new Vec3(this.m_20185_() + delta.m_7096_() * 0.00015, this.m_20186_() + delta.m_7098_() * 0.00015, this.m_20189_() + delta.m_7094_() * 0.00015);
            Vec3[] cachePos = {new Vec3(pos.f_82479_, pos.f_82480_, pos.f_82481_)};
            Consumer<GenericParticle> target = (p) -> {
                Vec3 arrowPos = new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());
                Vec3 vector;
                float lenBetweenArrowAndParticle = (float)(arrowPos.m_82546_(cachePos[0])).m_82553_();

                if(lenBetweenArrowAndParticle > 0) {
                    vector = arrowPos.m_82546_(cachePos[0]);
                    cachePos[0] = cachePos[0].m_82549_(vector);
                    p.setPosition(cachePos[0]);
                }
            };
            // The colour index advances 25 per tick of the arrow's age, so the hue shifts as it
            // flies.
            ParticleEffects.smoothTrail(m_9236_(), target, pos, ColorParticleData.create(Col.rainbow(f_19797_*25)).build());
            ParticleEffects.trailMotionSparks(m_9236_(), pos, ColorParticleData.create(Col.rainbow(f_19797_*25)).build());
        }
    }

    @Override
    public ResourceLocation getTexture() {
        return new ResourceLocation("infinitech", "textures/entity/infinity_arrow.png");
    }
}
