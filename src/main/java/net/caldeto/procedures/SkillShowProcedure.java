package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;

/**
 * True only when CaldeToSkill is exactly 1. A missing key reads as 0 and gives false.
 */
public class SkillShowProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 1) {
			return true;
		}
		return false;
	}
}
