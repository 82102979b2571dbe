/*
 * Grants an entity a fixed boost: MagneticFieldRotation rises by 10000 and PowerFlow by 500. Each
 * is read, written and synced in its own step, and an entity without the player-variables
 * capability is left unchanged.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class HuangJiJingShiShuProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Each sum is read before ifPresent stores it, so calls stack: two calls add 20000 and
			// 1000.
			double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation + 10000;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagneticFieldRotation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow + 500;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PowerFlow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
