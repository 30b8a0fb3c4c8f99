// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.client.gfx.particle;

import net.minecraft.world.phys.Vec3;

public class GenericParticle {
    public double x, y, z;

    public void setPosition(Vec3 pos) {
        this.x = pos.f_82479_;
        this.y = pos.f_82480_;
        this.z = pos.f_82481_;
    }
}
