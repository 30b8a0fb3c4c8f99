// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Locale;

import com.google.common.collect.ImmutableList;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final ImmutableList<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = ImmutableList.copyOf(values);
    }

    @Override
    public Collection<T> m_6908_() {
        return values;
    }

    @Override
    public String m_6940_(T value) {
        // Here the name is the lowercased enum name; Minecraft uses the value's serialized name
        // instead.
        return value.name().toLowerCase(Locale.ROOT);
    }
}
