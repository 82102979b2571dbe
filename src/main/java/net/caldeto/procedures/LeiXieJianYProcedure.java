/*
 * Sets the LeiXieJian persistent counter to 1, the value from which charging starts counting.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;

public class LeiXieJianYProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().putDouble("LeiXieJian", 1);
	}
}
