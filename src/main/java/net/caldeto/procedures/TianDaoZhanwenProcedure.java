/*
 * Sets zhan_wen to 4 and closes the open container of a player, then sets MagneticFieldRotation to
 * 100 and PowerFlow to 10. Each of the two batches of writes gets its own sync mark. All three
 * values are overwritten, not added to, so repeated calls give the same result.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class TianDaoZhanwenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getData(CaldeToModVariables.PLAYER_VARIABLES).zhan_wen = 4;
		entity.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
		if (entity instanceof Player _player)
			_player.closeContainer();
		// These later writes need their own markSyncDirty.
		entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotation = 100;
		entity.getData(CaldeToModVariables.PLAYER_VARIABLES).PowerFlow = 10;
		entity.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
