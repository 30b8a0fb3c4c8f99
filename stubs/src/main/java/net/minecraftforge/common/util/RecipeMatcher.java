// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public class RecipeMatcher {
    // ret[i] = index of the test matched by inputs[i], each test used once; null when the inputs
    // cannot be paired one-to-one with the tests (bipartite matching, augmenting paths).
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int n = inputs.size();
        if (n != tests.size()) return null;
        boolean[][] ok = new boolean[n][n];
        for (int i = 0; i < n; i++)
            for (int j = 0; j < n; j++)
                ok[i][j] = tests.get(j).test(inputs.get(i));
        int[] testOwner = new int[n];
        Arrays.fill(testOwner, -1);
        for (int i = 0; i < n; i++)
            if (!augment(i, ok, testOwner, new boolean[n])) return null;
        int[] ret = new int[n];
        for (int j = 0; j < n; j++) ret[testOwner[j]] = j;
        return ret;
    }

    private static boolean augment(int input, boolean[][] ok, int[] testOwner, boolean[] seen) {
        for (int j = 0; j < ok.length; j++) {
            if (!ok[input][j] || seen[j]) continue;
            seen[j] = true;
            if (testOwner[j] < 0 || augment(testOwner[j], ok, testOwner, seen)) {
                testOwner[j] = input;
                return true;
            }
        }
        return false;
    }
}
