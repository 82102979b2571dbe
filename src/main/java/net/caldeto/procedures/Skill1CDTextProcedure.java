/*
 * Formats the entity's Skill1_CD as a whole number followed by "s", so 3.6 becomes "4s"; a null
 * entity gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class Skill1CDTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##").format((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1_CD) + "s");
	}
}
