/*
 * Formats the Explosion variable for display with at most two decimals and a fixed text suffix; a
 * null entity gives an empty string.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class ExplosionTextProcedure {

	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##.##" pattern drops trailing zeros, so 10.0 shows as "10" and 3.5 as "3.5".
		return new DecimalFormat("##.##")
				.format((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Explosion)
				+ "成爆炸威力";
	}
}
