// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    final LootContextParamSet paramSet;
    final List<LootPool> pools;
    @Nullable
    final ResourceLocation randomSequence;

    LootTable(LootContextParamSet paramSet, List<LootPool> pools, @Nullable ResourceLocation randomSequence) {
        this.paramSet = paramSet;
        this.pools = pools;
        this.randomSequence = randomSequence;
    }

    public static Builder m_79147_() {
        return new Builder();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (paramSet != null) {
            json.addProperty("type", paramSet.getName());
        }
        if (!pools.isEmpty()) {
            JsonArray poolArray = new JsonArray();
            pools.forEach(pool -> poolArray.add(pool.toJson()));
            json.add("pools", poolArray);
        }
        if (randomSequence != null) {
            json.addProperty("random_sequence", randomSequence.toString());
        }
        return json;
    }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private LootContextParamSet paramSet;
        @Nullable
        private ResourceLocation randomSequence;

        public Builder m_79161_(LootPool.Builder pool) {
            pools.add(pool.m_79082_());
            return this;
        }

        public Builder m_79165_(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public Builder m_287223_(ResourceLocation randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        public LootTable m_79167_() {
            return new LootTable(paramSet, List.copyOf(pools), randomSequence);
        }
    }
}
