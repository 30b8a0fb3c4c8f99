// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    private final String name;

    public LootContextParamSet(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
