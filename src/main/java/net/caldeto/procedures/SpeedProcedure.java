/*
 * Writes the "Speed" state of the open mod menu into the player's synced speed variable, or 0.0
 * when the entity is not a player or the menu is not a MenuAccessor. It marks the variables dirty
 * on every call.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.init.CaldeToModMenus;
import net.caldeto.network.CaldeToModVariables;

public class SpeedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
		_vars.speed = entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menuAccessor ? _menuAccessor.getMenuState(2, "Speed", 0.0) : 0.0;
		_vars.markSyncDirty();
	}
}
