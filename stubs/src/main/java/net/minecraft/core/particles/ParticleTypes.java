// Stand-in for Minecraft 1.20.1 (host API the mod calls): the game's particle types the mod uses.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType SWEEP_ATTACK = add("sweep_attack");
	public static final SimpleParticleType f_123766_ = SWEEP_ATTACK;
	public static final SimpleParticleType EXPLOSION = add("explosion");
	public static final SimpleParticleType f_123813_ = EXPLOSION;
	public static final SimpleParticleType CLOUD = add("cloud");
	public static final SimpleParticleType ELECTRIC_SPARK = add("electric_spark");

	/**
	 * Every type gets overrideLimiter false here, while the game creates explosion with true.
	 */
	private static SimpleParticleType add(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), type);
		return type;
	}
}
