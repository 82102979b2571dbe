/*
 * Carries overflow from a player's MagneticFieldRotation counter into MagneticFieldRotationW, once
 * per tick after the player's update, like a digit carry at 10000. The values live in the player's
 * variables capability, and each of the two writes is synced on its own.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class MagneticFieldRotationWProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering to END runs the carry once
		// per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only one carry per tick: 25000 becomes 15000 now and 5000 next tick, raising W by two in
		// total.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation >= 10000) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW + 1;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagneticFieldRotationW = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Subtracting rather than zeroing keeps the remainder past 10000.
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation - 10000;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagneticFieldRotation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
