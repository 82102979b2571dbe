/*
 * Returns an entity's display name as plain text, or an empty string for a null entity.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;

public class PlayerIDProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return entity.getDisplayName().getString();
	}
}
