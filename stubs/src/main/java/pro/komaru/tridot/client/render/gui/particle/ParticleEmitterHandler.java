// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.render.gui.particle;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ParticleEmitterHandler {
    public interface IGUIParticleItem {
        default void spawnParticlesLate(ScreenParticleHolder target, Level level, float partialTick, ItemStack stack, float x, float y) {
        }
    }
}
