/*
 * Returns an entity's MagneticFieldRotationW player variable as text, or empty text for a null
 * entity.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class MagneticFieldRotationWTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing capability falls back to a new default PlayerVariables, so the returned text
		// is its default field value.
		return ""
				+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW;
	}
}
