// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    SoundEvent() {
    }

    public static SoundEvent m_262824_(ResourceLocation location) {
        return new SoundEvent();
    }
}
