/*
 * Formats CompleteRealmP with at most two decimals between a fixed prefix and a percent sign, so
 * 42.0 shows as 42 followed by %; null gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class CompleteRealmTextPProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("完全境界修炼进度:" + new DecimalFormat("##.##").format((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealmP) + "%");
	}
}
