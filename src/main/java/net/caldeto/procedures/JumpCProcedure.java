/*
 * Sets persistent flag "huaxiang" to false, switching off JumpBProcedure's dash.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;

public class JumpCProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("huaxiang", false);
	}
}
