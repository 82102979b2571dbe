/*
 * Sets persistent double "LeiXieJian" to 1, the minimum LeiXieJianXuLiProcedure requires to
 * charge.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;

public class LeiXieJianJiHuoProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("LeiXieJian", 1);
	}
}
