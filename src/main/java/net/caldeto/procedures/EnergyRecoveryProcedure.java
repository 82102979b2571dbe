/*
 * Runs at the END phase of every player tick and turns a counter into Energy regeneration stored
 * in the player-variables capability. Each tick with nonzero PowerFlow adds 1 to EnergyRecovery.
 * Once it reaches 100, 100 is taken off, and Energy gains PowerFlow/100*(1+CompleteRealm) and is
 * then clamped to PowerFlow. The public execute(Entity) lets other code run one step without an
 * event, and every path returns false.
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
public class EnergyRecoveryProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END makes the step run once per tick instead of once for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// PowerFlow 0 stops the counter entirely; the Energy gain would be zero anyway, since it
		// scales with PowerFlow.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow == 0) {
			return false;
		}
		{
			double _setval = ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).EnergyRecovery + 1);
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.EnergyRecovery = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// every 100 recovery points, refill energy up to the PowerFlow cap
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyRecovery >= 100)) {
			{
				// Subtracting 100 instead of zeroing keeps any surplus, so 107 after a +10 boost
				// leaves 7.
				double _setval = ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).EnergyRecovery - 100);
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.EnergyRecovery = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Energy is raised only while it is at most PowerFlow, so Energy already above the cap
			// is neither raised nor lowered on this step.
			if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).Energy <= (entity
							.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow)) {
				{
					// For example, PowerFlow 200, CompleteRealm 1 and Energy 195 give 195 + 2*2 =
					// 199; the value is read before ifPresent, so a missing capability writes
					// nothing.
					double _setval = ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).Energy + ((entity
									.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 100
									* (1 + (entity
											.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)));
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The clamp runs right after the gain: with Energy 199 and a gain of 4, the sum
				// 203 is set back to 200.
				if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy > (entity
								.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow)) {
					{
						double _setval = (entity
								.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow;
						entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.Energy = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			}
		}
		// Callers cannot tell from the result whether anything changed.
		return false;
	}
}
