/*
 * A neutral status effect with colour -1 that passes each entity it affects to
 * HeavenLockEffectXProcedure.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.procedures.HeavenLockEffectXProcedure;

public class HeavenLockEffectMobEffect extends MobEffect {
	public HeavenLockEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Returns true whatever the duration and amplifier, so this check never holds the effect back.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		HeavenLockEffectXProcedure.execute(entity);
	}
}
