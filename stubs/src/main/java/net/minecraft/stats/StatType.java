// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.stats;

public class StatType<T> {
    public Stat<T> m_12902_(T value) {
        return new Stat<>();
    }
}
