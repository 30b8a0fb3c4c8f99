// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.common.registry.entity.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractTridotArrow extends AbstractArrow {
    public AbstractTridotArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    public AbstractTridotArrow(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter, ItemStack thrown, double baseDamage) {
        super(type, shooter, level);
        this.m_36781_(baseDamage);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            spawnParticlesTrail();
        }
    }

    public void spawnParticlesTrail() {
    }
}
