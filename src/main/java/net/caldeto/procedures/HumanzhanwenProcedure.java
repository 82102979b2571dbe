/*
 * Sets the zhan_wen player variable to 1 and closes any open container. It then resets
 * MagneticFieldRotation to 100 and PowerFlow to 10, marking the variables for syncing after each
 * write.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class HumanzhanwenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.zhan_wen = 1;
			_vars.markSyncDirty();
		}
		if (entity instanceof Player _player)
			_player.closeContainer();
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.MagneticFieldRotation = 100;
			_vars.PowerFlow = 10;
			_vars.markSyncDirty();
		}
	}
}
