/*
 * Each call raises the persistent "LeiXieJian" charge by 3 while it lies in [1, 100) and shows an
 * action-bar message to a server-side player.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LeiXieJianXuLiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("LeiXieJian") >= 1 && entity.getPersistentData().m_128459_("LeiXieJian") < 100) {
			entity.getPersistentData().m_128347_("LeiXieJian", entity.getPersistentData().m_128459_("LeiXieJian") + 3);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u84C4\u529B\u4E2D"), (true));
			// Starting from 1, the values run 1, 4, …, 97, 100, so the completion message fires on
			// the step that reaches 100. Later calls then fail the range check.
			if (entity.getPersistentData().m_128459_("LeiXieJian") == 100 && entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76\u84C4\u529B\u5B8C\u6210"), (true));
		}
	}
}
