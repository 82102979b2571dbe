/*
 * Builds the speed label from the player variable speed, formatted with at most two decimals and
 * followed by a fixed suffix, or returns an empty string for a null entity.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class SpeedTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// DecimalFormat rounds half-even and drops trailing zeros, so 3.14159 shows as 3.14 and
		// 3.0 shows as 3.
		return new DecimalFormat("##.##").format((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).speed)
				+ "\u6210\u8f7b\u529f\u901f\u5ea6";
	}
}
