/*
 * Formats CompleteRealm with at most two decimals between fixed prefix and suffix text; a missing
 * capability falls back to a default PlayerVariables, and null gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class CompleteRealmTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("完全境界：" + new DecimalFormat("##.##").format((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm) + "成");
	}
}
