/*
 * A plain item that adds nothing over Item, so its behaviour comes entirely from Properties.
 */
package ru.welmevel.infinitech.registries.item;

import net.minecraft.world.item.Item;

public class DefaultItem extends Item {
    public DefaultItem(Properties pProperties) {
        super(pProperties);
    }
}
