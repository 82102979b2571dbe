/*
 * Labels PowerFlow as "INT:", at most two decimals with trailing zeros dropped, so 10.0 shows
 * "INT:10".
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class CaldeToIntTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "INT:"
				+ new DecimalFormat("##.##").format(entity.getData(CaldeToModVariables.PLAYER_VARIABLES).PowerFlow);
	}
}
