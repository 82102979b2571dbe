/*
 * Toggles the PRACTICE effect on a living entity each time it is called. If the effect is present
 * it is removed; otherwise it is added on the server side at amplifier 0 for Integer.MAX_VALUE
 * ticks, with ambient and particles off, so it lasts until removed.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModMobEffects;

public class PracticeXLProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt124 && _livEnt124.hasEffect(CaldeToModMobEffects.PRACTICE)) {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(CaldeToModMobEffects.PRACTICE);
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.PRACTICE, Integer.MAX_VALUE, 0, false, false));
		}
	}
}
