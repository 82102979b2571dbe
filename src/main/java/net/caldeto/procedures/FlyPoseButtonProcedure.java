/*
 * Cycles the fly_pose variable through 0, 1 and 2, moving one step per call.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class FlyPoseButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.fly_pose = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).fly_pose + 1;
			_vars.markSyncDirty();
		}
		// The increment happens before this check, so 2 becomes 3 and then wraps to 0.
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).fly_pose > 2) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.fly_pose = 0;
				_vars.markSyncDirty();
			}
		}
	}
}
