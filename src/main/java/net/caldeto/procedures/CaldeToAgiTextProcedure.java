/*
 * Builds the label "AGI:" followed by the AGI attribute's base value, or 0 when the attribute is
 * absent, and an empty string for a null entity.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModAttributes;

public class CaldeToAgiTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// The "##.##" pattern keeps at most two decimals and drops trailing zeros: 12.5 gives
		// "AGI:12.5" and 3.0 gives "AGI:3".
		return "AGI:"
				+ new DecimalFormat("##.##")
						.format(entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_AGI)
								? _livEnt0.getAttribute(CaldeToModAttributes.TIGER_SHARK_AGI).getBaseValue()
								: 0.0);
	}
}
