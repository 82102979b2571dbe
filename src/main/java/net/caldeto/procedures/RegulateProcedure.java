/*
 * Steps a player's EnergyOutput up by one per call and wraps it back to 1 once it has reached 10,
 * syncing after each write.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class RegulateProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: 9 becomes 10, and the next call sees 10, which is not below 10, so it resets to
		// 1. A fractional 9.5 would first become 10.5.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput < 10) {
			double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput + 1;
			// The value is stored only when the entity carries the capability. Without it, the
			// read falls back to a new PlayerVariables and nothing is kept.
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnergyOutput = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			double _setval = 1;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnergyOutput = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
