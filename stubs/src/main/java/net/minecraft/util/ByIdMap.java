// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    /**
     * Ids needn't run 0 to n-1 here, unlike the game.
     */
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        Map<Integer, T> byId = new HashMap<>();
        for (T v : values) byId.put(idGetter.applyAsInt(v), v);
        return i -> byId.getOrDefault(i, byId.get(0));
    }

    public enum OutOfBoundsStrategy {
        ZERO
    }
}
