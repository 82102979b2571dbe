/*
 * Builds the "SP:" label that shows the player's skill points, or returns an empty string when
 * there is no entity.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class SkillPointTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Keeps up to two decimals and drops trailing zeros: 3.456 gives "SP:3.46" and 5.0 gives
		// "SP:5".
		return "SP:" + new DecimalFormat("##.##").format((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).skill_point);
	}
}
