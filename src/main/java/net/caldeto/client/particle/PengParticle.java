/*
 * Defines a client-only particle drawn from a sprite sheet, together with the provider that builds
 * it. The static provider method wraps a SpriteSet in a PengParticleProvider. That provider's
 * factory method passes the spawn position, the three speeds and the same SpriteSet to the
 * constructor. The constructor then fixes several inherited values, so particles of this type
 * differ only in position and speed.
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

@OnlyIn(Dist.CLIENT)
public class PengParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Returns a new provider on each call; the provider keeps the SpriteSet it was given, so every
	 * particle it makes draws on that one set.
	 */
	public static PengParticleProvider provider(final SpriteSet spriteSet) {
		return new PengParticleProvider(spriteSet);
	}

	public static class PengParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PengParticleProvider(final SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			// The particle type argument is not used, which suits SimpleParticleType since it
			// carries no extra data; only the position, the speeds and the stored SpriteSet reach
			// the particle.
			return new PengParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected PengParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_((float) 0.2, (float) 0.2);
		this.f_107225_ = 7;
		this.f_107226_ = 0;
		this.f_107219_ = true;
		// Multiplying by 1 leaves each speed unchanged, so the spawn-time speeds are kept as
		// given; changing the factors here would scale each axis separately.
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
