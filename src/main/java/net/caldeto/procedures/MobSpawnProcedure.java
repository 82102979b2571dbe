/*
 * Returns the current value of the TIGER_SHARK_MOB_SPAWN game rule, read from the world's level
 * data.
 */
package net.caldeto.procedures;

import net.minecraft.world.level.LevelAccessor;
import net.caldeto.init.CaldeToModGameRules;

public class MobSpawnProcedure {
	public static boolean execute(LevelAccessor world) {
		if (!world.getLevelData().getGameRules().getBoolean(CaldeToModGameRules.TIGER_SHARK_MOB_SPAWN)) {
			return false;
		}
		return true;
	}
}
