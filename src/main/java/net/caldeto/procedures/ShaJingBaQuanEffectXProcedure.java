/*
 * Counts calls in the entity's persistent ShaJingBaQuan value and, on every 20th call, raises
 * FIST_ENERGY. If the effect is absent, a fresh 60-tick effect at amplifier 0 is added; if
 * present, its amplifier goes up by one.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModMobEffects;

public class ShaJingBaQuanEffectXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("ShaJingBaQuan", (entity.getPersistentData().getDouble("ShaJingBaQuan") + 1));
		// At 20 the counter is reset to 0, so calls 1 to 19 only count and the 20th call raises
		// the effect.
		if (entity.getPersistentData().getDouble("ShaJingBaQuan") >= 20) {
			entity.getPersistentData().putDouble("ShaJingBaQuan", 0);
			if (entity instanceof LivingEntity _livEnt49 && _livEnt49.hasEffect(CaldeToModMobEffects.FIST_ENERGY)) {
				// The check is below 9, so amplifier 8 becomes 9, and 9 is the ceiling.
				if ((entity instanceof LivingEntity _livEnt59 && _livEnt59.hasEffect(CaldeToModMobEffects.FIST_ENERGY) ? _livEnt59.getEffect(CaldeToModMobEffects.FIST_ENERGY).getAmplifier() : 0) < 9) {
					// The raised effect takes the remaining duration of SHA_JING_BA_QUAN_EFFECT,
					// or 0 ticks if that effect is absent, and it is added on the server side
					// only.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.FIST_ENERGY,
								(entity instanceof LivingEntity _livEnt71 && _livEnt71.hasEffect(CaldeToModMobEffects.SHA_JING_BA_QUAN_EFFECT)
										? _livEnt71.getEffect(CaldeToModMobEffects.SHA_JING_BA_QUAN_EFFECT).getDuration()
										: 0),
								((entity instanceof LivingEntity _livEnt76 && _livEnt76.hasEffect(CaldeToModMobEffects.FIST_ENERGY) ? _livEnt76.getEffect(CaldeToModMobEffects.FIST_ENERGY).getAmplifier() : 0)
										+ 1),
								false, false));
				}
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.FIST_ENERGY, 60, 0, false, false));
			}
		}
	}
}
