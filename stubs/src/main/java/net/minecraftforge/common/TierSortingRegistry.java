// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Tier;

public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> tiers = new LinkedHashMap<>();
    private static final Map<Tier, ResourceLocation> names = new IdentityHashMap<>();
    private static final Map<Tier, List<Object>> after = new IdentityHashMap<>();
    private static final Map<Tier, List<Object>> before = new IdentityHashMap<>();

    // after/before hold Tier objects or ResourceLocation names, as in Forge.
    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> afterTiers, List<Object> beforeTiers) {
        if (tiers.containsKey(name)) throw new IllegalStateException("Duplicate tier name " + name);
        tiers.put(name, tier);
        names.put(tier, name);
        after.put(tier, List.copyOf(afterTiers));
        before.put(tier, List.copyOf(beforeTiers));
        return tier;
    }

    public static synchronized Tier byName(ResourceLocation name) { return tiers.get(name); }

    public static synchronized ResourceLocation getName(Tier tier) { return names.get(tier); }

    public static synchronized boolean isTierSorted(Tier tier) { return names.containsKey(tier); }

    public static synchronized List<Object> getTiersAfter(Tier tier) { return after.getOrDefault(tier, List.of()); }

    public static synchronized List<Object> getTiersBefore(Tier tier) { return before.getOrDefault(tier, List.of()); }
}
