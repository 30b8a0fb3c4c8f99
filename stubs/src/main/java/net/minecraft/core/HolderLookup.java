// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.core;

public interface HolderLookup<T> {
    interface Provider {
    }
}
