// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final Map<ResourceLocation, List<String>> tagValues = new HashMap<>();

    @Override
    public void register(ResourceLocation key, V value) {
        // A repeated key here replaces the old value, where Forge throws.
        byKey.put(key, value);
        keys.put(value, key);
    }

    @Override
    public V getValue(ResourceLocation key) { return byKey.get(key); }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public Set<ResourceLocation> getKeys() { return byKey.keySet(); }

    @Override
    public Collection<V> getValues() { return byKey.values(); }

    // The host binds each tag file it reads: its values name ids, or other tags as "#ns:path".
    public void bindTag(ResourceLocation tag, List<String> values) { tagValues.put(tag, values); }

    // A tag no data defines is empty, and an id nothing registered is left out.
    @Override
    public ITagManager<V> tags() {
        return key -> {
            Set<V> values = new LinkedHashSet<>();
            collect(key.f_203868_(), values, new HashSet<>());
            return new ITag<>() {
                @Override
                public boolean contains(V value) { return values.contains(value); }

                @Override
                public Stream<V> stream() { return values.stream(); }
            };
        };
    }

    private void collect(ResourceLocation tag, Set<V> out, Set<ResourceLocation> seen) {
        if (!seen.add(tag)) return;
        for (String v : tagValues.getOrDefault(tag, List.of()))
            if (v.startsWith("#")) collect(new ResourceLocation(v.substring(1)), out, seen);
            else Optional.ofNullable(byKey.get(new ResourceLocation(v))).ifPresent(out::add);
    }
}
