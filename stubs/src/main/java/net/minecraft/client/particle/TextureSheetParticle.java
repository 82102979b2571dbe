// Stand-in for Minecraft 1.20.1 (host API the mod calls): a particle drawn with a sprite.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	private String sprite;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }

	public void m_108335_(SpriteSet sprites) { sprite = sprites.name(); }
}
