// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.data;

import pro.komaru.tridot.util.Col;

// Particles are not drawn, so their data keeps nothing.
public class ColorParticleData {
    public static Builder create(Col... colors) {
        return new Builder();
    }

    public static class Builder {
        public ColorParticleData build() {
            return new ColorParticleData();
        }
    }
}
