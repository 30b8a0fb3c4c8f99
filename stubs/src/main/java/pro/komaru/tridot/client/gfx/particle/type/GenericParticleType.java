// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle.type;

public class GenericParticleType {
}
