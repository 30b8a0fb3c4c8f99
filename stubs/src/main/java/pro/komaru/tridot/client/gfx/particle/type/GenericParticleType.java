// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.type;

public class GenericParticleType {
    public final String name;

    public GenericParticleType(String name) {
        this.name = name;
    }
}
