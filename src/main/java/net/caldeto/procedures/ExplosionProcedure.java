/*
 * Cycles the player's Explosion variable from 0 up to 10 and back. Each call adds one while it is
 * below 10 and resets it to 0 once it is 10 or more, syncing the capability after each write.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class ExplosionProcedure {

	public static void execute(Entity entity) {

		if (entity == null)
			return;

		// The read falls back to a fresh default object through orElse, so an entity without the
		// capability still compares a value, while ifPresent skips the write. Example: 9 becomes
		// 10 on this call, and 10 becomes 0 on the next.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Explosion < 10) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Explosion + 1;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Explosion = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Explosion = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}
}
