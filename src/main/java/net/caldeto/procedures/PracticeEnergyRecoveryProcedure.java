/*
 * Toggles the PRACTICE_ENERGY effect on a living entity, but only while its synced PowerFlow
 * variable is nonzero. An existing effect is removed; otherwise a new one is added.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

public class PracticeEnergyRecoveryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).PowerFlow != 0) {
			if (entity instanceof LivingEntity _livEnt30 && _livEnt30.hasEffect(CaldeToModMobEffects.PRACTICE_ENERGY)) {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(CaldeToModMobEffects.PRACTICE_ENERGY);
			} else {
				// The effect is added only on the server side, at amplifier 0 for
				// Integer.MAX_VALUE ticks so it lasts until removed, with ambient and particles
				// off.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.PRACTICE_ENERGY, Integer.MAX_VALUE, 0, false, false));
			}
		}
	}
}
