/*
 * Copies a value from the open menu's state into the player's skill_point_plus variable.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.init.CaldeToModMenus;
import net.caldeto.network.CaldeToModVariables;

public class SkillPointPlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
			// This falls back to 0.0 when the entity is not a player or the open menu is not a
			// MenuAccessor. In every case the previous stored value is overwritten.
			_vars.skill_point_plus = (entity instanceof Player _plyr && _plyr.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getMenuState(2, "SkillPointPluss", 0.0) : 0.0);
			_vars.markSyncDirty();
		}
	}
}
