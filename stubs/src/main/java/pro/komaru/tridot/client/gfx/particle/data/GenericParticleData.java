// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.data;

import pro.komaru.tridot.util.math.Interp;

public class GenericParticleData {
    public final float start, middle, end;
    public final Interp easing;

    public GenericParticleData(float start, float middle, float end, Interp easing) {
        this.start = start;
        this.middle = middle;
        this.end = end;
        this.easing = easing;
    }

    public static Builder create(float value) {
        return new Builder(value, value, value);
    }

    public static Builder create(float start, float end) {
        return new Builder(start, start, end);
    }

    public static Builder create(float start, float middle, float end) {
        return new Builder(start, middle, end);
    }

    public static class Builder {
        float start, middle, end;
        Interp easing = Interp.linear;

        Builder(float start, float middle, float end) {
            this.start = start;
            this.middle = middle;
            this.end = end;
        }

        public Builder setEasing(Interp easing) {
            this.easing = easing;
            return this;
        }

        public GenericParticleData build() {
            return new GenericParticleData(start, middle, end, easing);
        }
    }
}
