/*
 * Returns the skill name stored for the second slot unchanged, or an empty string when no entity
 * is given.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class Skill2TextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2;
	}
}
