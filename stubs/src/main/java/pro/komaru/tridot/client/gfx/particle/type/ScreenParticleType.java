// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.type;

public class ScreenParticleType {
    public final String name;

    public ScreenParticleType(String name) {
        this.name = name;
    }
}
