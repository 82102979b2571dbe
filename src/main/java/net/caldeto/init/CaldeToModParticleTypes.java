/*
 * Declares the mod's particle types in a Forge deferred register under the "tiger_shark"
 * namespace. Each constant is a lazy handle that resolves to its registered SimpleParticleType
 * once the register has been attached to the mod event bus. The client-side provider registration
 * looks these handles up by calling get().
 */
package net.caldeto.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CaldeToModParticleTypes {
	/**
	 * Entries exist only after this register is added to the mod bus. Calling get() on any handle
	 * before registration completes throws.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "tiger_shark");
	/**
	 * The boolean passed to SimpleParticleType is the limiter override. The four types built with
	 * true are drawn even past the client's normal particle limits, while the false ones are not.
	 */
	public static final RegistryObject<SimpleParticleType> LIGHTING_BOLT_A = REGISTRY.register("lighting_bolt_a", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SINGING = REGISTRY.register("singing", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PROTECTIVE = REGISTRY.register("protective", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PENG = REGISTRY.register("peng", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SINGINGS = REGISTRY.register("singings", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTING_BOLT_B = REGISTRY.register("lighting_bolt_b", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DEBRIS = REGISTRY.register("debris", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> S_DEXPLOSION = REGISTRY.register("s_dexplosion", () -> new SimpleParticleType(true));
}
