/*
 * Builds a progress label: the prefix 修炼进度：, then Practice as a percentage of
 * MagneticFieldRotation plus 10000 times MagneticFieldRotationW, then a percent sign. A null
 * entity gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class PracticeTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Example: Practice 1234, MagneticFieldRotation 5000 and MagneticFieldRotationW 0 give
		// 1234 / 5000 * 100 = 24.68%. The ##.## pattern keeps at most two decimals and drops
		// trailing zeros, so 5.0 shows as 5%.
		return "修炼进度："
				+ new DecimalFormat("##.##").format(((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Practice
						/ ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation
								+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables()))
										.MagneticFieldRotationW
										* 10000)
						* 100))
				+ "%";
	}
}
