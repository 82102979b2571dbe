/*
 * Builds a display string from MagneticFieldRotationW and then MagneticFieldRotation, joined by
 * fixed literal text. Each value is formatted with "##.##", which keeps at most two decimals and
 * drops trailing zeros, so 3.456 becomes 3.46 and 5.0 becomes 5. A null entity yields an empty
 * string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class MagneticFieldRotationTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "\u78C1\u573A\u8F6C\u52A8\uFF1A"
				+ new DecimalFormat("##.##").format((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW)
				+ "\u4E07"
				+ new DecimalFormat("##.##").format((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation)
				+ "\u5339";
	}
}
