// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape();

    private Shapes() {
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }
}
