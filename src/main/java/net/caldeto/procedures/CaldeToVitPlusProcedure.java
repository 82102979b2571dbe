/*
 * Spends skill_point_plus of the player's skill_point to raise two attribute bases by that amount:
 * the VIT attribute and vanilla MAX_HEALTH. Each point spent therefore also adds one unit of
 * maximum health.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.network.CaldeToModVariables;

public class CaldeToVitPlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both attribute raises and the deduction happen only when this greater-or-equal check
		// passes. With skill_point 2 and skill_point_plus 2, it passes.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point >= entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus) {
			// The new base is the old base (modifiers left out) plus skill_point_plus. The points are
			// still deducted if the attribute is missing.
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_VIT))
				_livEnt2.getAttribute(CaldeToModAttributes.TIGER_SHARK_VIT)
						.setBaseValue(((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_VIT))
								? _livEnt4.getAttribute(CaldeToModAttributes.TIGER_SHARK_VIT).getBaseValue()
								: 0.0) + entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus);
			// Points are deducted even when neither attribute exists on the entity.
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point = entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point
					- entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus;
			entity.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
			// MAX_HEALTH is raised after the sync mark, from its base rather than its modified
			// value. With skill_point_plus 2, a base of 20 becomes 22.
			if (entity instanceof LivingEntity _livEnt22 && _livEnt22.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt22.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue(((entity instanceof LivingEntity _livEnt24 && _livEnt24.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
								? _livEnt24.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
								: 0.0) + entity.getData(CaldeToModVariables.PLAYER_VARIABLES).skill_point_plus);
		}
	}
}
