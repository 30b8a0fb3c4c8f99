// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util.math;

import java.util.Random;

public class ArcRandom extends Random {
    public boolean chance(double chance) {
        return nextDouble() < chance;
    }

    public boolean fiftyFifty() {
        return nextBoolean();
    }
}
