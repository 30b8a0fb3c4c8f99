// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries;

import java.util.*;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITag;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, V> byKey = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final TagManager tags = new TagManager();

    ForgeRegistry(ResourceLocation name) { this.name = name; }

    @Override
    public ResourceLocation getRegistryName() { return name; }

    @Override
    public void register(String key, V value) { register(new ResourceLocation(key), value); }

    @Override
    public synchronized void register(ResourceLocation key, V value) {
        Objects.requireNonNull(value, "Can not register a null value: " + key);
        if (byKey.containsKey(key) && byKey.get(key) != value)
            throw new IllegalStateException("Duplicate registration " + key + " in registry " + name);
        if (keys.containsKey(value) && !keys.get(value).equals(key))
            throw new IllegalStateException("The object " + value + " has been registered twice, as " + keys.get(value) + " and " + key);
        byKey.put(key, value);
        keys.put(value, key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) { return byKey.containsKey(key); }

    @Override
    public boolean containsValue(V value) { return keys.containsKey(value); }

    @Override
    public boolean isEmpty() { return byKey.isEmpty(); }

    @Override
    public V getValue(ResourceLocation key) { return byKey.get(key); }

    @Override
    public ResourceLocation getKey(V value) { return keys.get(value); }

    @Override
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(byKey.keySet()); }

    @Override
    public Collection<V> getValues() { return Collections.unmodifiableCollection(byKey.values()); }

    @Override
    public Iterator<V> iterator() { return getValues().iterator(); }

    @Override
    public ITagManager<V> tags() { return tags; }

    @Override
    public String toString() { return "Registry[" + name + "]"; }

    private class TagManager implements ITagManager<V> {
        private final Map<TagKey<V>, Tag> tags = new LinkedHashMap<>();

        @Override
        public synchronized ITag<V> getTag(TagKey<V> key) { return tags.computeIfAbsent(key, Tag::new); }

        @Override
        public synchronized boolean isKnownTagName(TagKey<V> key) { return tags.containsKey(key) && !tags.get(key).values.isEmpty(); }

        @Override
        public synchronized Stream<TagKey<V>> getTagNames() { return new ArrayList<>(tags.keySet()).stream(); }

        @Override
        public synchronized void bind(TagKey<V> key, Collection<? extends V> values) {
            ((Tag) getTag(key)).values.addAll(values);
        }

        @Override
        public synchronized void unbindAll() { tags.clear(); }
    }

    private class Tag implements ITag<V> {
        private final TagKey<V> key;
        private final Set<V> values = new LinkedHashSet<>();

        Tag(TagKey<V> key) { this.key = key; }

        @Override
        public TagKey<V> getKey() { return key; }

        @Override
        public boolean isEmpty() { return values.isEmpty(); }

        @Override
        public boolean contains(V value) { return values.contains(value); }

        @Override
        public Stream<V> stream() { return new ArrayList<>(values).stream(); }

        @Override
        public Iterator<V> iterator() { return new ArrayList<>(values).iterator(); }
    }
}
