/*
 * Toggles the boolean EnergyShield in the player-variables capability, syncs it, and tells a
 * Player which state was chosen through a fixed chat message. With no capability, the read falls
 * back to a default PlayerVariables and the ifPresent write does nothing, yet the message is still
 * sent.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.network.CaldeToModVariables;

public class EnergyShieldProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyShield)) {
			{
				boolean _setval = false;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnergyShield = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Messages go only to a Player whose level returns false from m_5776_, with the second
			// argument false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("关闭磁场防御"), (false));
		} else if (!((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyShield)) {
			{
				// The else-if tests the exact negation of the first check, so one of the two
				// branches always runs.
				boolean _setval = true;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnergyShield = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("开启磁场防御"), (false));
		}
	}
}
