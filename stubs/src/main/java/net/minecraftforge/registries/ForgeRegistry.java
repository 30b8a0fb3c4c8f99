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

    @Override
    public void register(ResourceLocation key, V value) {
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

    // No tag data is loaded, so every tag is empty.
    @Override
    public ITagManager<V> tags() {
        return key -> new ITag<>() {
            @Override
            public boolean contains(V value) { return false; }

            @Override
            public Stream<V> stream() { return Stream.empty(); }
        };
    }
}
