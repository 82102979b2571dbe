/*
 * Neutral effect with no tick logic of its own. Its m_6584_ always returns true.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CaldeToExplosionPunchEffectMobEffect extends MobEffect {
	public CaldeToExplosionPunchEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
