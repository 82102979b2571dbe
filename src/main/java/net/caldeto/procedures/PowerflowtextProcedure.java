/*
 * Builds a status string from a fixed label, Energy with no decimals, a slash, and PowerFlow with
 * up to two decimals. Energy 12.6 and PowerFlow 3.456 give the label followed by "13/3.46". A null
 * entity gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class PowerflowtextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u529B\u91CF\u6D41\u91CF\uFF1A" + new DecimalFormat("##")
				.format((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy)
				+ "/" + new DecimalFormat("##.##")
						.format((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow);
	}
}
