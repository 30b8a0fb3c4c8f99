// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    private final Map<PartialBlockstate, List<ConfiguredModel>> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public VariantBlockStateBuilder setModels(PartialBlockstate state, ConfiguredModel... model) {
        if (!state.owner.equals(owner)) {
            throw new IllegalArgumentException("Cannot set models for a different block. Found: " + state.owner + ", Current: " + owner);
        }
        if (models.containsKey(state)) {
            throw new IllegalArgumentException("Cannot set models for state " + state + ", as it already has models");
        }
        if (model.length == 0) {
            throw new IllegalArgumentException("Cannot set models for state " + state + " to an empty list");
        }
        models.put(state, List.of(model));
        return this;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate(owner, this);
    }

    // One variant per possible state of the block, keyed by all its properties.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            PartialBlockstate partial = partialState();
            for (Map.Entry<Property<?>, Comparable<?>> entry : state.m_61148_().entrySet()) {
                partial = partial.with((Property) entry.getKey(), (Comparable) entry.getValue());
            }
            setModels(partial, mapper.apply(state));
        }
        return this;
    }

    @Override
    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((state, list) -> {
            if (list.size() == 1) {
                variants.add(state.toString(), list.get(0).toJSON(false));
            } else {
                JsonArray array = new JsonArray();
                list.forEach(model -> array.add(model.toJSON(true)));
                variants.add(state.toString(), array);
            }
        });
        JsonObject main = new JsonObject();
        main.add("variants", variants);
        return main;
    }

    public static class PartialBlockstate {
        private final Block owner;
        private final SortedMap<Property<?>, Comparable<?>> setStates;
        private final VariantBlockStateBuilder outerBuilder;

        PartialBlockstate(Block owner, VariantBlockStateBuilder outerBuilder) {
            this(owner, new TreeMap<>(Comparator.comparing(Property::m_61708_)), outerBuilder);
        }

        PartialBlockstate(Block owner, SortedMap<Property<?>, Comparable<?>> setStates, VariantBlockStateBuilder outerBuilder) {
            this.owner = owner;
            this.setStates = setStates;
            this.outerBuilder = outerBuilder;
        }

        public <T extends Comparable<T>> PartialBlockstate with(Property<T> prop, T value) {
            if (setStates.containsKey(prop)) {
                throw new IllegalArgumentException("Property " + prop + " has already been set");
            }
            SortedMap<Property<?>, Comparable<?>> newState = new TreeMap<>(setStates);
            newState.put(prop, value);
            return new PartialBlockstate(owner, newState, outerBuilder);
        }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) {
            return outerBuilder.setModels(this, models);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PartialBlockstate that)) {
                return false;
            }
            return owner.equals(that.owner) && setStates.equals(that.setStates);
        }

        @Override
        public int hashCode() {
            return Objects.hash(owner, setStates);
        }

        // "facing=north,lit=false" (property names in order); "" when no property is set.
        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public String toString() {
            return setStates.entrySet().stream()
                    .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue()))
                    .collect(Collectors.joining(","));
        }
    }
}
