// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util.math;

import java.util.Random;

public class ArcRandom extends Random {
    public ArcRandom() {
        super();
    }

    public ArcRandom(long seed) {
        super(seed);
    }

    public boolean chance(double chance) {
        return nextDouble() < chance;
    }

    public boolean fiftyFifty() {
        return nextBoolean();
    }

    @Override
    public float nextFloat(float max) {
        return nextFloat() * max;
    }

    @Override
    public float nextFloat(float min, float max) {
        return min + nextFloat() * (max - min);
    }

    public float range(float amount) {
        return (nextFloat() * 2f - 1f) * amount;
    }
}
