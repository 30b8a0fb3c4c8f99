// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56743_ = new SoundType();
}
