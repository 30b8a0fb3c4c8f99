// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.phys.shapes;

public class VoxelShape {
    VoxelShape() {
    }
}
