/*
 * Dispatches skills 5 to 8 by exact match on CaldeToSkill and does nothing for any other value.
 * Skill 8 only sends SDPowerYProcedure's fixed chat message.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SkillXXProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 5) {
			CellRecombinationXProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 6) {
			AtomSplitProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 7) {
			HeavenLockItemDXProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 8) {
			SDPowerYProcedure.execute(entity);
		}
	}
}
