// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final ImmutableList<S> states;

    // Makes one state per combination of property values; each state finds the others by their values.
    protected StateDefinition(O owner, Factory<O, S> factory, List<Property<?>> properties) {
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        for (List<Comparable<?>> combo : Lists.cartesianProduct(properties.stream().map(p -> List.<Comparable<?>>copyOf(p.m_6908_())).toList())) {
            ImmutableMap.Builder<Property<?>, Comparable<?>> values = ImmutableMap.builder();
            for (int i = 0; i < combo.size(); i++) values.put(properties.get(i), combo.get(i));
            ImmutableMap<Property<?>, Comparable<?>> built = values.build();
            byValues.put(built, factory.create(owner, built));
        }
        byValues.values().forEach(state -> state.setSiblings(byValues));
        this.states = ImmutableList.copyOf(byValues.values());
    }

    public ImmutableList<S> m_61056_() {
        return states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public interface Factory<O, S> {
        S create(O owner, ImmutableMap<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... props) {
            // Properties are added here without any check, whereas Minecraft throws
            // IllegalArgumentException for a property name already added or a property with fewer
            // than two values.
            properties.addAll(List.of(props));
            return this;
        }

        public StateDefinition<O, S> m_61101_(Factory<O, S> factory) {
            return new StateDefinition<>(owner, factory, properties);
        }
    }
}
