/*
 * Compares the entity's MagneticFieldRotationW with the amplifier of its HEAVEN_LOCK_EFFECT, using
 * 0 when the effect is absent. If W is lower, a player loses flying and the ability to fly, and
 * Energy and EnergyRecovery are set to 0. Otherwise the effect is removed.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

public class HeavenLockEffectXProcedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		// Example: at amplifier 2, a W of 1 locks, while a W of 2 or more clears the effect.
		// Without the effect the bound is 0, so only a negative W locks.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW < (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get())
						? _livEnt.m_21124_(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get()).m_19564_()
						: 0)) {
			// Each ability flag change is followed by the abilities update call, so the change
			// takes effect for the player.
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35935_ = false;
				_player.m_6885_();
			}
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35936_ = false;
				_player.m_6885_();
			}
			{
				// Both Energy and EnergyRecovery are zeroed in separate synced writes, and an
				// entity without the capability skips both.
				double _setval = 0;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			{
				double _setval = 0;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.EnergyRecovery = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get());
		}
	}
}
