/*
 * Items that stand for a compressed form of another item. Each keeps the original Item and an
 * optional texture name, inherits the black smoke GUI quad, and reports true from m_5812_ for
 * every stack.
 */
package ru.welmevel.infinitech.registries.item.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import ru.welmevel.infinitech.registries.item.BlackHuetaItem;

public class CompressedItem extends BlackHuetaItem {
    public Item item;
    /**
     * Null when the item is built with the two-argument constructor.
     */
    public String texName;

    public CompressedItem(Item original, Properties pProperties) {
        super(pProperties);
        this.item = original;
        this.texName = null;
    }

    public CompressedItem(String texName, Item original, Properties pProperties) {
        super(pProperties);
        this.item = original;
        this.texName = texName;
    }

    public String getTextureName(){return texName;}

    public Item getOriginal() {
        return item;
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        return true;
    }
}
