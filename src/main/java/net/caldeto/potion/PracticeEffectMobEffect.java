package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.procedures.PracticeLProcedure;

/**
 * While it lasts, riding the practice seat raises Practice each tick. The next hit its holder
 * lands uses it up as a charged punch.
 */
public class PracticeEffectMobEffect extends MobEffect {
	public PracticeEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		PracticeLProcedure.execute(entity.m_9236_(), entity);
	}
}
