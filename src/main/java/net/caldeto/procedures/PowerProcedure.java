/*
 * Toggles the Power flag in the player capability, syncs it and sends the player a fixed status
 * text for the new state.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class PowerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is read through orElse with a default PlayerVariables. If the capability is
		// missing, the ifPresent write does nothing and the stored state stays as it was.
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Power)) {
			{
				boolean _setval = false;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Power = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go only to a Player whose level's m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5173\u95ED\u78c1\u573a\u529b\u91cf"), false);
		} else {
			if (!((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).Power)) {
				{
					boolean _setval = true;
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Power = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u5F00\u542F\u78C1\u573A\u529B\u91CF"), false);
			}
		}
	}
}
