// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283906_ = new MapColor();

    private MapColor() {
    }
}
