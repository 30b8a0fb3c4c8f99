// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.gui.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.common.gui.elements.DrawableResource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class GuiHelper implements IGuiHelper {
    @Override
    public IDrawableBuilder drawableBuilder(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        // Timing, direction and inversion are ignored, so nothing animates, unlike JEI.
        return (ticksPerCycle, startDirection, inverted) -> new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        return new DrawableResource(resourceLocation, u, v, width, height);
    }

    @Override
    public IDrawable createDrawableItemLike(ItemLike itemLike) {
        // Draws nothing, unlike JEI's item icon.
        return (guiGraphics, xOffset, yOffset) -> {};
    }
}
