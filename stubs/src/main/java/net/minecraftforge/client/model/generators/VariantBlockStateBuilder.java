// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block owner;
    // By state: "facing=north,lit=false" (properties by name), "" for every state.
    final Map<String, ConfiguredModel> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    // One variant per possible state of the block (the builder gives one model each).
    @SuppressWarnings({"unchecked", "rawtypes"})
    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            String key = state.m_61148_().entrySet().stream()
                    .sorted(Comparator.comparing(e -> e.getKey().m_61708_()))
                    .map(e -> e.getKey().m_61708_() + "=" + ((Property) e.getKey()).m_6940_((Comparable) e.getValue()))
                    .collect(Collectors.joining(","));
            // Only the first model of the array is kept here; Forge keeps every model given for a
            // state.
            models.put(key, mapper.apply(state)[0]);
        }
        return this;
    }

    JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((state, model) -> variants.add(state, model.toJSON()));
        JsonObject main = new JsonObject();
        main.add("variants", variants);
        return main;
    }
}
