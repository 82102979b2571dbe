/*
 * Steps the selected skill and then announces it. The step runs first. Skills 1 to 4 are named
 * here, and every other value goes to SkillSwichTProcedure, which names 5 to 8. Names go to the
 * action bar and are sent from the server only.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

/**
 * Advances CaldeToSkill through 1..8, but only when MagneticFieldRotationW is at least 1.
 * Otherwise the current skill name is shown again.
 */
public class SkillSwitchXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 1) {
			// Example: 3 becomes 4 and 8 wraps to 1. A missing key reads 0 and becomes 1, while
			// 2.5 becomes 3.5, which no branch names.
			if (entity.getPersistentData().m_128459_("CaldeToSkill") < 8) {
				entity.getPersistentData().m_128347_("CaldeToSkill", (entity.getPersistentData().m_128459_("CaldeToSkill") + 1));
			} else {
				entity.getPersistentData().m_128347_("CaldeToSkill", 1);
			}
		}
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 1) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("偏导立场"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 2) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("电流激发"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 3) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("生命汲取"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 4) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("物质硬化"), true);
		} else {
			// If the step was skipped and the key is still 0, this passes on a value that
			// SkillSwichTProcedure also ignores, so no name is shown.
			SkillSwichTProcedure.execute(entity);
		}
	}
}
