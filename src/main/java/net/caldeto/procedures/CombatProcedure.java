/*
 * Builds a display string from CombatEffectiveness between fixed prefix and suffix text; null
 * gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class CombatProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The pattern "##.##" keeps at most two decimals and drops trailing zeros, so 12.50 shows
		// as 12.5 and 3.456 as 3.46.
		return ("目标" + new DecimalFormat("##.##").format((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).CombatEffectiveness)
				+ "匹数");
	}
}
