// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    interface Builder {
        LootItemCondition m_6409_();
    }
}
