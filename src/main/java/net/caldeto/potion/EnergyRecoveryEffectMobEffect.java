/*
 * A neutral effect whose tick check always passes, so the energy recovery procedure runs on every
 * tick the effect lasts, and the amplifier is not passed on.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.procedures.EnergyRecoveryEffectXProcedure;

public class EnergyRecoveryEffectMobEffect extends MobEffect {
	public EnergyRecoveryEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		EnergyRecoveryEffectXProcedure.execute(entity);
	}
}
