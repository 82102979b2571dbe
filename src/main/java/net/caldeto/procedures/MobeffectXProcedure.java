/*
 * Applies a set of status effects to a living entity, and heals it by 2 if it is hurt but alive.
 * The effects last 19 ticks and are added only when the level's m_5776_() is false, so they lapse
 * unless the method runs again before then.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModMobEffects;

public class MobeffectXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 19, 3, false, false));
		// This amplifier, and the one in each of the two later effects, copies the amplifier of
		// MOBEFFECT, or 0 without it. f_19606_ and f_19596_ use fixed amplifiers 3 and 4.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 19,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
							: 0,
					false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 19, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19616_, 19,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
							: 0,
					false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 19,
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
							: 0,
					false, false));
		// Heals only when m_21223_() is below m_21233_() and above 0. A non-living entity yields
		// -1 on both sides and fails the test. Health 15 of 20 becomes 17.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)
				&& (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) > 0) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(
						(entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) + 2);
		}
	}
}
