/*
 * Builds a label from a fixed prefix and the fly_pose value with at most two decimals; a null
 * entity gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class FlyposeTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u98DE\u884C\u59FF\u52BF\uFF1A" + new DecimalFormat("##.##").format((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).fly_pose);
	}
}
