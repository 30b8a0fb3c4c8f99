// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public void m_5602_(@Nullable Entity owner) {
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /**
     * The shooter is ignored: unlike Minecraft, its own motion is not added to the projectile and
     * the projectile's facing is not set.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double toRad = Math.PI / 180.0D;
        double spread = 0.0172275D * inaccuracy;
        double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad) + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        double y = -Math.sin((xRot + zRot) * toRad) + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        double z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad) + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        m_20334_(x * velocity, y * velocity, z * velocity);
    }

    protected void m_6532_(HitResult hit) {
        if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        } else if (hit instanceof BlockHitResult blockHit) {
            m_8060_(blockHit);
        }
    }

    protected void m_5790_(EntityHitResult hit) {
    }

    protected void m_8060_(BlockHitResult hit) {
    }

    // One tick of flight: moves along the motion in steps of at most 0.1 and hands the first living entity (not the
    // owner) or non-air block met to m_6532_, stopping there; meeting nothing, slows down and falls by gravity.
    void fly(double gravity) {
        Vec3 motion = m_20184_();
        Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_());
        int steps = Math.max(1, (int) Math.ceil(motion.m_82553_() / 0.1D));
        for (int i = 1; i <= steps; i++) {
            Vec3 p = from.m_82549_(motion.m_82490_((double) i / steps));
            m_6034_(p.f_82479_, p.f_82480_, p.f_82481_);
            for (Entity target : m_9236_().m_45933_(this, new AABB(p.f_82479_ - 0.3D, p.f_82480_ - 0.3D, p.f_82481_ - 0.3D, p.f_82479_ + 0.3D, p.f_82480_ + 0.3D, p.f_82481_ + 0.3D))) {
                if (target instanceof LivingEntity && target != owner) {
                    m_6532_(new EntityHitResult(target, p));
                    return;
                }
            }
            BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                m_6532_(new BlockHitResult(p, Direction.m_122372_((float) -motion.f_82479_, (float) -motion.f_82480_, (float) -motion.f_82481_), pos, false));
                return;
            }
        }
        // The same 0.99 drag applies in water, where Minecraft slows projectiles more.
        m_20256_(motion.m_82490_(0.99D).m_82520_(0.0D, -gravity, 0.0D));
    }
}
