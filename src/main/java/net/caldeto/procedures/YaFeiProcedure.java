/*
 * For the given entity, sets zhan_wen to 7, closes the container if the entity is a player, then
 * sets MagneticFieldRotation to 100 and PowerFlow to 10, marking the variables for sync after each
 * group of writes.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class YaFeiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.zhan_wen = 7;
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
