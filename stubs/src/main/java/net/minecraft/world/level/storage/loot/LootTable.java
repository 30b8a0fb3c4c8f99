// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;

public class LootTable {
    // A table held as the JSON the game writes for it.
    public static class Builder {
        public final JsonObject json = new JsonObject();
    }
}
