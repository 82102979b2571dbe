/*
 * Flips the player's BreakThroughAuto flag, syncs the stored variables, and sends the player a
 * chat message, with a different fixed literal for each branch.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class AutoBreakThroughProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is read from a fallback PlayerVariables when the capability is absent. The
		// write happens only inside ifPresent, though, so such an entity gets the message but
		// nothing is stored.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).BreakThroughAuto) {
			boolean _setval = false;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BreakThroughAuto = _setval;
				// The sync is called inside the lambda right after the assignment, so it carries
				// the new value.
				capability.syncPlayerVariables(entity);
			});
			// The message is sent only when m_5776_ on the player's level is false, so each toggle
			// sends one message.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5173\u95ED\u81EA\u52A8\u7A81\u7834"), false);
		} else if (!(entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).BreakThroughAuto) {
			boolean _setval = true;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.BreakThroughAuto = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5F00\u542F\u81EA\u52A8\u7A81\u7834"), false);
		}
	}
}
