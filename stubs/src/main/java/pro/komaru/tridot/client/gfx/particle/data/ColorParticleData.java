// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.data;

import pro.komaru.tridot.util.Col;
import pro.komaru.tridot.util.math.Interp;

public class ColorParticleData {
    public final Col start, end;
    public final Interp easing;

    public ColorParticleData(Col start, Col end, Interp easing) {
        this.start = start;
        this.end = end;
        this.easing = easing;
    }

    public static Builder create(Col color) {
        return new Builder(color, color);
    }

    public static Builder create(Col start, Col end) {
        return new Builder(start, end);
    }

    public static class Builder {
        Col start, end;
        Interp easing = Interp.linear;

        Builder(Col start, Col end) {
            this.start = start;
            this.end = end;
        }

        public Builder setEasing(Interp easing) {
            this.easing = easing;
            return this;
        }

        public ColorParticleData build() {
            return new ColorParticleData(start, end, easing);
        }
    }
}
