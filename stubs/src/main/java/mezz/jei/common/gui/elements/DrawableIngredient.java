// Stand-in for JEI: only what infinitech uses.
package mezz.jei.common.gui.elements;

import mezz.jei.api.gui.drawable.IDrawable;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class DrawableIngredient implements IDrawable {
    public final ItemStack ingredient;

    public DrawableIngredient(ItemStack ingredient) {
        this.ingredient = ingredient;
    }

    @Override
    public int getWidth() {
        return 16;
    }

    @Override
    public int getHeight() {
        return 16;
    }

    @Override
    public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
    }
}
