/*
 * Returns the third slot's stored skill name as is, or an empty string when no entity is passed.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class Skill3TextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill3;
	}
}
