/*
 * A neutral effect that calls ProtectiveForceProcedure with the entity's level and the entity on
 * every tick it is active.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.procedures.ProtectiveForceProcedure;

public class ProtectiveEffectMobEffect extends MobEffect {
	public ProtectiveEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -256);
	}

	/**
	 * Always true, so m_6742_ fires on every tick whatever the remaining duration or amplifier.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		ProtectiveForceProcedure.execute(entity.m_9236_(), entity);
	}
}
