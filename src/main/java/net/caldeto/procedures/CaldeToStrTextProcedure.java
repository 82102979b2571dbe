/*
 * Builds the label "STR:" followed by the STR attribute's base value, or 0 when the attribute is
 * absent, and an empty string for a null entity.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModAttributes;

public class CaldeToStrTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Modifiers are not counted, only the base, and "##.##" prints 7.25 as "STR:7.25" and 0.0
		// as "STR:0".
		return "STR:"
				+ new DecimalFormat("##.##")
						.format(entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_STR)
								? _livEnt0.getAttribute(CaldeToModAttributes.TIGER_SHARK_STR).getBaseValue()
								: 0.0);
	}
}
