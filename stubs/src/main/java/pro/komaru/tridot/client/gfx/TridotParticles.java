// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx;

import pro.komaru.tridot.client.gfx.particle.type.GenericParticleType;

public class TridotParticles {
    public static final GenericParticleType WISP = new GenericParticleType();
    public static final GenericParticleType SPARKLE = new GenericParticleType();
    public static final GenericParticleType TRAIL = new GenericParticleType();
}
