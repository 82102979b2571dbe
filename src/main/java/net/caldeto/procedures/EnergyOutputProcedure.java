/*
 * Formats EnergyOutput with at most two decimals followed by fixed suffix text, so 7.25 stays 7.25
 * and 10.0 becomes 10; null gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class EnergyOutputProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (new DecimalFormat("##.##").format((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput)
				+ "成功力");
	}
}
