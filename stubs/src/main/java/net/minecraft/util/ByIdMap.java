// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        Object[] byId = new Object[values.length];
        for (T v : values) {
            int id = idGetter.applyAsInt(v);
            if (id < 0 || id >= values.length) throw new IllegalArgumentException("Values are not continous, found index " + id + " for value " + v);
            if (byId[id] != null) throw new IllegalArgumentException("Duplicate entry on id " + id + ": current=" + byId[id] + ", previous=" + v);
            byId[id] = v;
        }
        for (int i = 0; i < byId.length; i++) {
            if (byId[i] == null) throw new IllegalArgumentException("Missing value at index: " + i);
        }
        int n = byId.length;
        @SuppressWarnings("unchecked")
        IntFunction<T> f = switch (strategy) {
            case ZERO -> i -> (T) (i >= 0 && i < n ? byId[i] : byId[0]);
            case WRAP -> i -> (T) byId[Math.floorMod(i, n)];
            case CLAMP -> i -> (T) byId[Math.max(0, Math.min(n - 1, i))];
        };
        return f;
    }

    public enum OutOfBoundsStrategy {
        ZERO,
        WRAP,
        CLAMP
    }
}
