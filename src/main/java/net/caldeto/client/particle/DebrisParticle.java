/*
 * Makes debris particles. The provider keeps the sprite set it was built with and, for each
 * request, hands it to the constructor with the requested position and speeds; the constructor
 * fixes the rest of the particle's fields. Only position and speed differ between particles, and
 * every other setting is a constant.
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
 * Falling debris. Client-only.
 */
@OnlyIn(Dist.CLIENT)
public class DebrisParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static DebrisParticleProvider provider(final SpriteSet spriteSet) {
		return new DebrisParticleProvider(spriteSet);
	}

	public static class DebrisParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DebrisParticleProvider(final SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z,
				double xSpeed, double ySpeed, double zSpeed) {
			return new DebrisParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected DebrisParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz,
			SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_((float) 0.2, (float) 0.2);
		this.f_107225_ = 20;
		// Among the particle classes in this package, only this one sets f_107226_ to 1 and
		// f_107219_ to true; the others use 0 or -0.1 and false.
		this.f_107226_ = 1;
		this.f_107219_ = true;
		// Multiplying by 1 keeps the speed as passed: a vx of 0.3 stays 0.3.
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
