/*
 * Cycles a player's speed value upward by one per call, wrapping to 1 once it is 10 or more, and
 * syncs each new value.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class RegulateSpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Example: 0 becomes 1, 9 becomes 10, and 10 or anything above goes back to 1.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).speed < 10) {
			double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).speed + 1;
			// The write and sync take place only inside ifPresent, so an entity without the
			// capability is left unchanged.
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		} else {
			double _setval = 1;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.speed = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
