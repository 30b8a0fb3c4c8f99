// Stand-in for JEI: only what infinitech uses.
package mezz.jei.common.gui.elements;

import mezz.jei.api.gui.drawable.IDrawableAnimated;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

// Animation is only drawing, so an animated drawable draws as its whole static image.
public record DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height) implements IDrawableStatic, IDrawableAnimated {
    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        guiGraphics.m_280218_(resourceLocation, xOffset, yOffset, u, v, width, height);
    }
}
