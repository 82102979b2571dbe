// Stand-in for Minecraft 1.20.1 (host API the mod calls): a particle type with no options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }
	@Override public SimpleParticleType getType() { return this; }
}
