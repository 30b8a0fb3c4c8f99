// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.data;

import pro.komaru.tridot.util.math.Interp;

// Particles are not drawn, so their data keeps nothing.
public class GenericParticleData {
    public static Builder create(float... values) {
        return new Builder();
    }

    public static class Builder {
        public Builder setEasing(Interp easing) {
            return this;
        }

        public GenericParticleData build() {
            return new GenericParticleData();
        }
    }
}
