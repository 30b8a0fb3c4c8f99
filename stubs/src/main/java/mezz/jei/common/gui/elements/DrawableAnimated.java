// Stand-in for JEI: only what infinitech uses.
package mezz.jei.common.gui.elements;

import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;

public class DrawableAnimated implements IDrawableAnimated {
    public final IDrawableStatic drawable;
    public final int ticksPerCycle;
    public final StartDirection startDirection;
    public final boolean inverted;

    public DrawableAnimated(IDrawableStatic drawable, int ticksPerCycle, StartDirection startDirection, boolean inverted) {
        this.drawable = drawable;
        this.ticksPerCycle = ticksPerCycle;
        this.startDirection = startDirection;
        this.inverted = inverted;
    }

    @Override
    public int getWidth() {
        return drawable.getWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getHeight();
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        drawable.draw(guiGraphics, xOffset, yOffset);
    }
}
