// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    public static final SoundEvent f_11687_ = register("entity.arrow.shoot");
    public static final SoundEvent f_11785_ = register("block.beacon.ambient");
    public static final SoundEvent f_11792_ = register("block.beacon.activate");
    public static final SoundEvent f_11793_ = register("block.beacon.deactivate");
    public static final SoundEvent f_12473_ = register("item.firecharge.use");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation(name);
        SoundEvent event = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, event);
        return event;
    }
}
