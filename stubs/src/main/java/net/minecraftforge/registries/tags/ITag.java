// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.registries.tags;

import java.util.stream.Stream;

public interface ITag<V> {
    boolean contains(V value);

    Stream<V> stream();
}
