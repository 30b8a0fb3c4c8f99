// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.item;

public interface TooltipFlag {
    Default f_256752_ = Default.f_256752_;

    record Default() implements TooltipFlag {
        public static final Default f_256752_ = new Default();
    }
}
