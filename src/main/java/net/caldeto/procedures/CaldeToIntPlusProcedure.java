/*
 * Spends skill_point_plus of skill_point to raise PowerFlow, a stored player variable, by the same
 * amount. Unlike the STR, AGI and VIT procedures, no attribute is touched.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class CaldeToIntPlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// With skill_point 4 and skill_point_plus 4, the check passes: skill_point becomes 0 and
		// PowerFlow grows by 4.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point >= entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus) {
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point = entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point
					- entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus;
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).PowerFlow = entity.getData(CaldeToModVariables.PLAYER_VARIABLES).PowerFlow
					+ entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus;
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
