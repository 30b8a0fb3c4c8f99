// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util.phys;

public class Vec3 {
    public double x, y, z;

    public Vec3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vec3 zero() {
        return new Vec3(0, 0, 0);
    }
}
