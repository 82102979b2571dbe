/*
 * Returns the entity's Skill1 name, the same string Skill1AProcedure matches against, or an empty
 * string for a null entity.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class Skill1TextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1;
	}
}
