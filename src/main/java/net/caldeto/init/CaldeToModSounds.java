/*
 * Registers the mod's two sound events in a deferred register, each identified by a location in
 * the "tiger_shark" namespace.
 */
package net.caldeto.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CaldeToModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "tiger_shark");
	/**
	 * The ResourceLocation repeats the register name and namespace, so the event's own id matches
	 * its registry key. A mismatch would leave two ids for one sound.
	 */
	public static final RegistryObject<SoundEvent> LIGHTINGBOLT = REGISTRY.register("lightingbolt", () -> SoundEvent.m_262824_(new ResourceLocation("tiger_shark", "lightingbolt")));
	public static final RegistryObject<SoundEvent> PUNCH = REGISTRY.register("punch", () -> SoundEvent.m_262824_(new ResourceLocation("tiger_shark", "punch")));
}
