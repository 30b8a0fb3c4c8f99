// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries.tags;

import java.util.Collection;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

public interface ITagManager<V> {
    ITag<V> getTag(TagKey<V> name);

    boolean isKnownTagName(TagKey<V> name);

    Stream<TagKey<V>> getTagNames();

    // Stand-in: what the game's tag loading does; the host (tag JSON) and tests fill tags through it.
    void bind(TagKey<V> name, Collection<? extends V> values);

    void unbindAll();
}
