/*
 * Toggles flight based on the Flight player variable. Turning flight off is left to
 * FlyEndProcedure, while turning it on sets the variable and then grants the ability to fly.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class FlightProcedure {
	/**
	 * Turns flight on (sets Flight and lets the player fly) or, when it is on, off through
	 * FlyEndProcedure.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Flight) {
			FlyEndProcedure.execute(entity);
			// Chat messages are sent only when the code runs on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5173\u95ED\u98DE\u884C"), false);
		} else {
			{
				boolean _setval = true;
				// The new value is written and synced only if the capability is present.
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Flight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player) {
				_player.m_150110_().f_35936_ = true;
				// Sends the changed abilities to the client; setting the flag alone would not let
				// the client fly.
				_player.m_6885_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5F00\u542F\u98DE\u884C"), false);
		}
	}
}
