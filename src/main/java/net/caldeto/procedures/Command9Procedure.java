/*
 * Sets the base value of an entity's TIGER_SHARK_AGI attribute from the command's "Agi" double
 * argument.
 */
package net.caldeto.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.caldeto.init.CaldeToModAttributes;

public class Command9Procedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// An entity that is not living, or that lacks this attribute, is left unchanged, so the
		// command then does nothing without reporting it.
		if (entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_AGI))
			_livingEntity17.getAttribute(CaldeToModAttributes.TIGER_SHARK_AGI).setBaseValue((DoubleArgumentType.getDouble(arguments, "Agi")));
	}
}
