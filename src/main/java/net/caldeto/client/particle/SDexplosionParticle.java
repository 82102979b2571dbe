/*
 * Makes the burst particles. The provider stores the sprite set it was made with and gives it,
 * with the requested position and speeds, to the constructor. The constructor sets the remaining
 * fields to constants, so every burst particle looks and behaves alike apart from where it starts
 * and how it moves.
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
 * The burst when the practice seat is gone. Client-only.
 */
@OnlyIn(Dist.CLIENT)
public class SDexplosionParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	/**
	 * Each call builds a new provider around the given sprite set, which all of that provider's
	 * particles share.
	 */
	public static SDexplosionParticleProvider provider(final SpriteSet spriteSet) {
		return new SDexplosionParticleProvider(spriteSet);
	}

	public static class SDexplosionParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public SDexplosionParticleProvider(final SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new SDexplosionParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected SDexplosionParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// m_107250_ gets 1 for both values, the largest among these particle classes, which
		// otherwise use 0.2 to 0.5.
		this.m_107250_(1, 1);
		this.f_107225_ = 12;
		this.f_107226_ = 0;
		this.f_107219_ = false;
		// Each speed is multiplied by 1, so the value passed in is the value kept: a vy of 0.4
		// stays 0.4.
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
