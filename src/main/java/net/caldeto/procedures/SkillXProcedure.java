/*
 * Dispatches the actions for skills 1 to 4 by exact match on CaldeToSkill, reading the key again
 * before each test.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Runs the skill selected by CaldeToSkill.
 */
public class SkillXProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 1) {
			ProtectiveForceIdProcedure.execute(entity);
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 2) {
			LightingBoltProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 3) {
			LifeDrainItemDProcedure.execute(world, entity);
		}
		// This else belongs only to the test for 4. Values 1 to 3 and 5 to 8 all reach
		// SkillXXProcedure, which acts only on 5 to 8.
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 4) {
			MatterHardeningIProcedure.execute(world, entity);
		} else {
			SkillXXProcedure.execute(world, entity);
		}
	}
}
