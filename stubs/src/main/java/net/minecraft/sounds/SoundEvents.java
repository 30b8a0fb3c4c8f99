// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.sounds;

public class SoundEvents {
    /**
     * Unlike the game's, these hold no sound id.
     */
    public static final SoundEvent f_11687_ = new SoundEvent();
    public static final SoundEvent f_11785_ = new SoundEvent();
    public static final SoundEvent f_11792_ = new SoundEvent();
    public static final SoundEvent f_11793_ = new SoundEvent();
    public static final SoundEvent f_12473_ = new SoundEvent();
}
