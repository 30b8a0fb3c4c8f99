// Stand-in for JEI: only what infinitech uses.
package mezz.jei.common.gui.elements;

import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class DrawableResource implements IDrawableStatic {
    public final ResourceLocation resourceLocation;
    public final int u;
    public final int v;
    public final int width;
    public final int height;

    public DrawableResource(ResourceLocation resourceLocation, int u, int v, int width, int height) {
        this.resourceLocation = resourceLocation;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        guiGraphics.m_280218_(resourceLocation, xOffset, yOffset, u, v, width, height);
    }
}
