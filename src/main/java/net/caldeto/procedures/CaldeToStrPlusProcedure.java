/*
 * Spends skill_point_plus of the player's skill_point to raise the base value of the STR attribute
 * by the same amount.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.network.CaldeToModVariables;

public class CaldeToStrPlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The check is greater-or-equal. With skill_point 3 and skill_point_plus 1, the STR base
		// rises by 1 and 2 points remain; at 0 points, nothing changes.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point >= entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus) {
			// The new base is the old base (modifiers left out) plus skill_point_plus. The points are
			// still deducted if the attribute is missing.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_STR))
				_livEnt2.getAttribute(CaldeToModAttributes.TIGER_SHARK_STR)
						.setBaseValue(((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_STR))
								? _livEnt4.getAttribute(CaldeToModAttributes.TIGER_SHARK_STR).getBaseValue()
								: 0.0) + entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus);
			// Deduction comes after the attribute update but sits inside the same check, so points
			// never go below zero through this path.
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point = entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point
					- entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus;
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
