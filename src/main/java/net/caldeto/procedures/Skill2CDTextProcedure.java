/*
 * Gives the slot-two cooldown as rounded text ending in "s", or an empty string when there is no
 * entity.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class Skill2CDTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat rounds half-even to a whole number here: 4.96 gives "5s" and 2.5 gives
		// "2s".
		return new DecimalFormat("##").format((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2_CD) + "s";
	}
}
