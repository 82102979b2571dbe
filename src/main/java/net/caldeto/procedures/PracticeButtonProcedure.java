/*
 * Toggles the practice effect on a living entity: it is removed if present, otherwise added on the
 * server only.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModMobEffects;

public class PracticeButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Removal runs on client and server alike; a non-living entity falls to the else branch
		// and nothing happens there.
		if (entity instanceof LivingEntity livingEntity && livingEntity.hasEffect(CaldeToModMobEffects.PRACTICE)) {
			if (entity instanceof LivingEntity removeTarget) {
				removeTarget.removeEffect(CaldeToModMobEffects.PRACTICE);
			}
		} else {
			if (entity instanceof LivingEntity livingEntity && !livingEntity.level().isClientSide()) {
				// A duration of Integer.MAX_VALUE ticks lasts until toggled off; amplifier 0 is
				// level one, and the false flags make it non-ambient with hidden particles.
				livingEntity.addEffect(new MobEffectInstance(CaldeToModMobEffects.PRACTICE, Integer.MAX_VALUE, 0, false, false));
			}
		}
	}
}
