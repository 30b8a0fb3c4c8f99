// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.api.interfaces;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface IGuiRenderItem {
    void onGuiRender(GuiGraphics gfx, LivingEntity entity, Level level, ItemStack stack, int x, int y, int seed, int guiOffset);
}
