/*
 * Thrown fire projectile whose hit effects run only on the server and whose trail runs only on the
 * client. On any hit, the parent dispatches to the block or entity handler, and the projectile is
 * removed afterwards. A block hit from a server player changes blocks through
 * Utils.checkedPlaceBlock. An entity hit from a player sets the target burning and deals 50
 * damage. On each client tick while it should render, one trail particle is spawned that keeps
 * snapping to the projectile.
 */
package ru.welmevel.infinitech.registries.entity;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

import pro.komaru.tridot.client.gfx.TridotParticles;
import pro.komaru.tridot.client.gfx.particle.GenericParticle;
import pro.komaru.tridot.client.gfx.particle.ParticleBuilder;
import pro.komaru.tridot.client.gfx.particle.behavior.TrailParticleBehavior;
import pro.komaru.tridot.client.gfx.particle.data.ColorParticleData;
import pro.komaru.tridot.client.gfx.particle.data.GenericParticleData;
import pro.komaru.tridot.client.render.TridotRenderTypes;
import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.math.Interp;

import ru.welmevel.infinitech.core.util.Utils;

public class FireBallEntity extends ThrowableProjectile {
    public FireBallEntity(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Client side only, and only when the projectile should be rendered at its current
        // coordinates.
        if(m_9236_().f_46443_ && this.m_6000_(m_20185_(), m_20186_(), m_20189_())) {
            Vec3 delta = this.m_20184_().m_82541_();

            // The spawn point sits a tiny step, 0.00015 blocks, ahead along the normalized motion.
            Vec3 pos = new Vec3(this.m_20185_() + delta.m_7096_() * 0.00015, this.m_20186_() + delta.m_7098_() * 0.00015, this.m_20189_() + delta.m_7094_() * 0.00015);
            // A one-element array lets the lambda replace the cached position it captures.
            Vec3[] cachePos = {new Vec3(pos.f_82479_, pos.f_82480_, pos.f_82481_)};
            // Keeps the trail particle following the projectile
            Consumer<GenericParticle> target = (p) -> {
                Vec3 fireballPos = new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());
                Vec3 vector;
                float distanceToParticle = (float)(fireballPos.m_82546_(cachePos[0])).m_82553_();

                // Adding the full difference puts the cache exactly on the projectile, so each
                // tick the particle jumps to the fireball's current position; at zero distance
                // nothing moves.
                if(distanceToParticle > 0) {
                    vector = fireballPos.m_82546_(cachePos[0]);
                    cachePos[0] = cachePos[0].m_82549_(vector);
                    p.setPosition(cachePos[0]);
                }
            };
            // A new 30-tick particle is spawned every client tick, so many overlap, each fading
            // from half opacity to zero.
            ParticleBuilder.create(TridotParticles.TRAIL)
                    .setRenderType(TridotRenderTypes.ADDITIVE_PARTICLE_TEXTURE)
                    .setBehavior(TrailParticleBehavior.create().build())
                    .setColorData(ColorParticleData.create(Col.orange).build())
                    .setTransparencyData(GenericParticleData.create(0.5F, 0).setEasing(Interp.sineOut).build())
                    .setScaleData(GenericParticleData.create(1.25f).setEasing(Interp.sineIn).build())
                    .addTickActor(target)
                    .setGravity(0.0f)
                    .setLifetime(30)
                    .spawn(m_9236_(), pos.f_82479_, pos.f_82480_, pos.f_82481_);
        }
    }

    @Override
    protected void m_6532_(@NotNull HitResult pResult) {
        super.m_6532_(pResult);
        // Removal follows super, so the block or entity handler runs before the projectile goes
        // away.
        this.m_146870_();
    }

    @Override
    protected void m_8060_(@NotNull BlockHitResult pResult) {
        super.m_8060_(pResult);
        if(!m_9236_().f_46443_){
            Entity owner = this.m_19749_();
            // Owners that are not server players leave blocks untouched.
            if(owner instanceof ServerPlayer player) {
                BlockPos pos = pResult.m_82425_();
                BlockState state = m_9236_().m_8055_(pos);
                // Every branch places through Utils.checkedPlaceBlock, so only where the player
                // may build.
                if(state.m_60713_(Blocks.f_50080_)) Utils.checkedPlaceBlock(player, pos, Blocks.f_49991_.m_49966_());
                else if(state.m_60713_(Blocks.f_49992_)) BlockPos.m_121990_(pos.m_7918_(-2, -2, -2), pos.m_7918_(2, 2, 2)).forEach(currentPos -> {if(m_9236_().m_8055_(currentPos).m_60713_(Blocks.f_49992_)) Utils.checkedPlaceBlock(player, currentPos.m_7949_(), Blocks.f_50058_.m_49966_());});
                else BlockPos.m_121990_(pos.m_7918_(-1, -1, -1), pos.m_7918_(1, 1, 1)).forEach(currentPos -> {if(m_9236_().m_46859_(currentPos)) Utils.checkedPlaceBlock(player, currentPos.m_7949_(), Blocks.f_50083_.m_49966_());});
            }
        }
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        super.m_5790_(pResult);
        if (!m_9236_().f_46443_) {
            Entity owner = this.m_19749_();
            // Any Player owner counts here, unlike the ServerPlayer check for blocks. Fire is set
            // before the 50 damage is applied.
            if (owner instanceof Player) {
                Entity ent = pResult.m_82443_();
                ent.m_20254_(100);
                ent.m_6469_(m_9236_().m_269111_().m_269387_(), 50);
            }
        }
    }

    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is used so that clients can create this entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6128_() {
        return true;
    }

    @Override
    protected void m_8097_() {
    }
}
