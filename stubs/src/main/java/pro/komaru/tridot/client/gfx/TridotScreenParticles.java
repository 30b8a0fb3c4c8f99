// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx;

import pro.komaru.tridot.client.gfx.particle.type.ScreenParticleType;

public class TridotScreenParticles {
    public static final ScreenParticleType WISP = new ScreenParticleType();
}
