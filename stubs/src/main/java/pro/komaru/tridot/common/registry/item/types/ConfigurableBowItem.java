// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.common.registry.item.types;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConfigurableBowItem extends BowItem {
    public Supplier<? extends EntityType<? extends AbstractArrow>> arrow;
    public double baseDamage;
    public int time;

    public ConfigurableBowItem(Supplier<? extends EntityType<? extends AbstractArrow>> arrow, double baseDamage, int time, Properties properties) {
        super(properties);
        this.arrow = arrow;
        this.baseDamage = baseDamage;
        this.time = time;
    }

    public static float getPowerForTime(int charge, float time) {
        float f = (float) charge / time;
        f = (f * f + f * 2.0F) / 3.0F;
        return Math.min(f, 1.0F);
    }

    public AbstractArrow createArrow(Level level, Player player) {
        AbstractArrow a = arrow.get().m_20615_(level);
        a.m_5602_(player);
        a.m_6034_(player.m_20185_(), player.m_20188_() - 0.1D, player.m_20189_());
        return a;
    }

    public void doPreSpawn(AbstractArrow a, Player player, ItemStack ammo, float power, boolean infinite) {
        a.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, power * 3.0F, 1.0F);
        a.m_36781_(baseDamage);
        if (power == 1.0F) {
            a.m_36762_(true);
        }
    }
}
