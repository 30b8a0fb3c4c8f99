// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.common.registry.item.types;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EffectConsumableItem extends Item {
    public final List<MobEffectInstance> effects;

    public EffectConsumableItem(Properties properties, MobEffectInstance... effects) {
        super(properties);
        this.effects = List.of(effects);
    }

    @Override
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.f_46443_) {
            for (MobEffectInstance effect : effects) {
                entity.m_7292_(new MobEffectInstance(effect));
            }
        }
        return super.m_5922_(stack, level, entity);
    }
}
