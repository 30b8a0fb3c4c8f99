// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle;

import net.minecraft.world.phys.Vec3;

// Particles are not drawn, so a particle keeps nothing.
public class GenericParticle {
    public void setPosition(Vec3 pos) {
    }
}
