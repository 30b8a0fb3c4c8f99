// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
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

    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double len = Math.sqrt(x * x + y * y + z * z);
        if (len < 1.0E-7D) len = 1.0D;
        double spread = 0.0172275D * inaccuracy;
        double dx = x / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        double dy = y / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        double dz = z / len + (f_19796_.m_188500_() - f_19796_.m_188500_()) * spread;
        m_20334_(dx * velocity, dy * velocity, dz * velocity);
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        m_146922_((float) (Math.atan2(dx, dz) * (180.0D / Math.PI)));
        m_146926_((float) (Math.atan2(dy, horizontal) * (180.0D / Math.PI)));
    }

    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double toRad = Math.PI / 180.0D;
        double x = -Math.sin(yRot * toRad) * Math.cos(xRot * toRad);
        double y = -Math.sin((xRot + zRot) * toRad);
        double z = Math.cos(yRot * toRad) * Math.cos(xRot * toRad);
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 shooterMotion = shooter.m_20184_();
        Vec3 motion = m_20184_();
        m_20334_(motion.f_82479_ + shooterMotion.f_82479_, motion.f_82480_ + (shooter.m_20096_() ? 0.0D : shooterMotion.f_82480_), motion.f_82481_ + shooterMotion.f_82481_);
    }

    protected boolean m_5603_(Entity target) {
        return target != this && target != owner && target.m_6087_() && !target.m_213877_();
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

    // Moves along the current motion in small steps; returns the first entity or non-air block met, positioning the
    // projectile at the hit point, or null after moving the whole way.
    @Nullable
    HitResult moveAndFindHit() {
        Vec3 motion = m_20184_();
        double fromX = m_20185_(), fromY = m_20186_(), fromZ = m_20189_();
        double len = Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82480_ * motion.f_82480_ + motion.f_82481_ * motion.f_82481_);
        int steps = Math.max(1, (int) Math.ceil(len / 0.1D));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            double px = fromX + motion.f_82479_ * t, py = fromY + motion.f_82480_ * t, pz = fromZ + motion.f_82481_ * t;
            Vec3 point = new Vec3(px, py, pz);
            for (Entity target : m_9236_().getEntityList()) {
                if (!m_5603_(target)) continue;
                double half = target.m_20205_() / 2.0D + 0.3D;
                if (Math.abs(px - target.m_20185_()) <= half && Math.abs(pz - target.m_20189_()) <= half
                        && py >= target.m_20186_() - 0.3D && py <= target.m_20186_() + target.m_20206_() + 0.3D) {
                    m_6034_(px, py, pz);
                    return new EntityHitResult(target, point);
                }
            }
            BlockPos pos = BlockPos.m_274561_(px, py, pz);
            if (!m_9236_().m_8055_(pos).m_60795_()) {
                m_6034_(px, py, pz);
                return new BlockHitResult(point, faceAgainst(motion), pos, false);
            }
        }
        m_6034_(fromX + motion.f_82479_, fromY + motion.f_82480_, fromZ + motion.f_82481_);
        return null;
    }

    private static Direction faceAgainst(Vec3 motion) {
        double ax = Math.abs(motion.f_82479_), ay = Math.abs(motion.f_82480_), az = Math.abs(motion.f_82481_);
        if (ay >= ax && ay >= az) return motion.f_82480_ > 0 ? Direction.DOWN : Direction.UP;
        if (ax >= az) return motion.f_82479_ > 0 ? Direction.WEST : Direction.EAST;
        return motion.f_82481_ > 0 ? Direction.NORTH : Direction.SOUTH;
    }
}
