// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.core;

public interface Registry<T> {
}
