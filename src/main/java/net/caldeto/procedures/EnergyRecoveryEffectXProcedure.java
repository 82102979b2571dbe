/*
 * When MagneticFieldRotation or MagneticFieldRotationW is at least 1, adds 10 to EnergyRecovery,
 * syncs it, and applies MobEffects.f_19618_ for 19 ticks at amplifier 0.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.network.CaldeToModVariables;

public class EnergyRecoveryEffectXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation >= 1)
				|| ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 1)) {
			{
				// Adding 10 moves the counter ten ticks' worth toward the 100-point threshold that
				// EnergyRecoveryProcedure turns into Energy, since that handler adds only 1 per
				// tick.
				double _setval = ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).EnergyRecovery + 10);
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnergyRecovery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect is added only when m_5776_ on the entity's level is false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 19, 0, false, false));
		}
	}
}
