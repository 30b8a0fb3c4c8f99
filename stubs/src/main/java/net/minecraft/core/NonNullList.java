// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Nulls are accepted here; Minecraft's list rejects a null on add or set.
 */
public class NonNullList<E> extends ArrayList<E> {
    private final E defaultValue;

    protected NonNullList(Collection<E> items, E defaultValue) {
        super(items);
        this.defaultValue = defaultValue;
    }

    public static <E> NonNullList<E> m_122779_() {
        return new NonNullList<>(List.of(), null);
    }

    public static <E> NonNullList<E> m_122780_(int size, E defaultValue) {
        return new NonNullList<>(Collections.nCopies(size, defaultValue), defaultValue);
    }

    @Override
    public void clear() {
        if (defaultValue == null) super.clear();
        else Collections.fill(this, defaultValue);
    }
}
