// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx;

import pro.komaru.tridot.client.gfx.particle.type.GenericParticleType;

public class TridotParticles {
    public static final GenericParticleType WISP = new GenericParticleType("wisp");
    public static final GenericParticleType SPARKLE = new GenericParticleType("sparkle");
    public static final GenericParticleType TRAIL = new GenericParticleType("trail");
}
