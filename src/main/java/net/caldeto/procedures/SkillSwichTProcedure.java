/*
 * Shows the name of skill 5, 6, 7 or 8 on a player's action bar, chosen by an exact match on
 * CaldeToSkill. Any other value shows nothing, and only the server sends the name.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SkillSwichTProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each branch reads the key again. The value is a double, so 5.0 matches but 5.5 matches
		// no branch.
		if (entity.getPersistentData().m_128459_("CaldeToSkill") == 5) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("细胞重组"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 6) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("原子分裂"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 7) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("磁场天锁"), true);
		} else if (entity.getPersistentData().m_128459_("CaldeToSkill") == 8) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("自毁境界"), true);
		}
	}
}
