/*
 * Returns the player's AtomSplitNumber as text, or "" for a null entity; without the capability, a
 * fresh PlayerVariables' default is shown.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class AtomSplitNumberTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ""
				+ ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).AtomSplitNumber);
	}
}
