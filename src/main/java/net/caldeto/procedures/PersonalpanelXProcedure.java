package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

/**
 * True only when the "CaldeTo" persistent value is exactly 1 and at least one
 * MagneticFieldRotation field is nonzero.
 */
public class PersonalpanelXProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("CaldeTo") == 1
				&& (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW != 0)
						|| ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation != 0)))
			return (true);
		return false;
	}
}
