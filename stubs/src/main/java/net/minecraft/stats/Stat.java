// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.stats;

public class Stat<T> {
}
