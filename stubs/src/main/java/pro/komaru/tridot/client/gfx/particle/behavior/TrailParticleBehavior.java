// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.behavior;

public class TrailParticleBehavior {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        public TrailParticleBehavior build() {
            return new TrailParticleBehavior();
        }
    }
}
