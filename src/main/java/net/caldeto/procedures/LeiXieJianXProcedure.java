/*
 * Advances the "LeiXieJian" charge counter in persistent data by 3 per call while it is at least 1
 * and below 100, showing an action-bar message to a player on the server.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class LeiXieJianXProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("LeiXieJian") >= 1 && entity.getPersistentData().getDouble("LeiXieJian") < 100) {
			entity.getPersistentData().putDouble("LeiXieJian", entity.getPersistentData().getDouble("LeiXieJian") + 3);
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u84C4\u529B\u4E2D"), true);
			// Starting from 1, the counter runs 4, 7, … 97, 100. The completion message therefore
			// appears exactly when it reaches 100, and the range check stops further growth.
			if (entity.getPersistentData().getDouble("LeiXieJian") == 100 && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A76\u84C4\u529B\u5B8C\u6210"), true);
		}
	}
}
