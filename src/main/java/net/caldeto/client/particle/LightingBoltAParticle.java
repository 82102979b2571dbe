/*
 * Makes the bolt spark particles. Each provider is bound to one sprite set and passes it, with the
 * requested position and speeds, into the constructor. The constructor sets every other field to
 * the same constants for each particle, so callers control only where the spark appears and how
 * fast it moves.
 */
package net.caldeto.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The spark around a caster who fires a lighting bolt. Client-only.
 */
@OnlyIn(Dist.CLIENT)
public class LightingBoltAParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each call returns a new provider bound to the given sprite set; that set is shared by every
	 * particle the provider makes.
	 */
	public static LightingBoltAParticleProvider provider(final SpriteSet spriteSet) {
		return new LightingBoltAParticleProvider(spriteSet);
	}

	public static class LightingBoltAParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public LightingBoltAParticleProvider(final SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new LightingBoltAParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected LightingBoltAParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_((float) 0.3, (float) 0.3);
		// An f_107225_ of 5 is the smallest among these particle classes; LightingBoltBParticle
		// uses 8 and DebrisParticle 20.
		this.f_107225_ = 5;
		this.f_107226_ = 0;
		this.f_107219_ = false;
		// The speeds are taken as given, since each is multiplied by 1: a vy of 0.5 stays 0.5.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}

}
