/*
 * Rerolls the entity's zhan_wen variable to a random integer from 1 to 7 inclusive and closes any
 * open container if the entity is a player. It then resets MagneticFieldRotation to 100 and
 * PowerFlow to 10, marking the variables for sync after each group of changes.
 */
package net.caldeto.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class RandomzhanwenProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.zhan_wen = Mth.nextInt(RandomSource.create(), 1, 7);
			_vars.markSyncDirty();
			if (entity instanceof Player _player)
				_player.closeContainer();
		}
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			_vars.MagneticFieldRotation = 100.0;
			_vars.PowerFlow = 10.0;
			_vars.markSyncDirty();
		}
	}
}
