/*
 * Declares the mod's sound events as deferred entries in the infinitech namespace;
 * register(eventBus) attaches the queue to the mod event bus so Forge creates them at registry
 * time.
 */
package ru.welmevel.infinitech.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundsRegistry {
	
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "infinitech");
	
	public static final RegistryObject<SoundEvent> ELECTRIC_HUM = registerSound("sfx.electric_hum");
	public static final RegistryObject<SoundEvent> MACHINE_HUM = registerSound("sfx.machine_hum");
	
	public static final RegistryObject<SoundEvent> MACHINE = registerSound("sfx.machine");
	public static final RegistryObject<SoundEvent> HUM = registerSound("sfx.hum");
	public static final RegistryObject<SoundEvent> BIOLOOP = registerSound("sfx.bioloop");
	public static final RegistryObject<SoundEvent> EXTRACT_LOOP = registerSound("sfx.extract_loop");
	public static final RegistryObject<SoundEvent> ZAP = registerSound("sfx.zap");
	public static final RegistryObject<SoundEvent> ITEM_DESTROY = registerSound("sfx.item_destroy");
	public static final RegistryObject<SoundEvent> INJECTOR_FINISH = registerSound("sfx.injector_finish");
	
	/**
	 * One string serves as both the registry path and the sound's own location, so ZAP becomes
	 * infinitech:sfx.zap in both places, with the dotted path passed on unchanged.
	 */
	public static RegistryObject<SoundEvent> registerSound(String name) {
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("infinitech", name)));
	}
	
	public static void register(IEventBus eventBus) {
		SOUNDS.register(eventBus);
	}
}
