/*
 * When MagneticFieldRotation or MagneticFieldRotationW is at least 1, adds 10 to the entity's
 * EnergyRecovery variable. On the server, it also grants a living entity a brief Saturation
 * effect.
 */
package net.caldeto.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.network.CaldeToModVariables;

public class EnergyRecoveryXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).MagneticFieldRotation >= 1
				|| (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).MagneticFieldRotationW >= 1) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.EnergyRecovery = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).EnergyRecovery + 10;
				_vars.markSyncDirty();
			}
			// The effect lasts 19 ticks at level I, with the ambient and particle flags both off,
			// and it is applied only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 19, 0, false, false));
		}
	}
}
