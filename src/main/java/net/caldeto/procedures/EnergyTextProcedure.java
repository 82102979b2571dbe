/*
 * Returns an entity's Energy player variable as text, or empty text for a null entity.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class EnergyTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, a new default PlayerVariables supplies the value; concatenation
		// with "" turns it into a string.
		return ""
				+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy;
	}
}
