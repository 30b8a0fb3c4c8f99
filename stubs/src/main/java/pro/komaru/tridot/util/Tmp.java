// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util;

import pro.komaru.tridot.util.math.ArcRandom;

public class Tmp {
    public static ArcRandom rnd = new ArcRandom();
}
