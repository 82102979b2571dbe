/*
 * At the end of every player tick, when the entity's persistent boolean "huaxiang" and its
 * capability Flight field are both set and Energy is above half of speed, this sets the entity's
 * velocity to its look direction scaled by speed. It then runs JumpDProcedure and JumpFProcedure.
 * Energy is charged only while MagneticFieldRotationW is below 50. JumpCProcedure sets "huaxiang"
 * back to false, which stops this per-tick path.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class JumpBProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The tick event fires in both phases, so filtering to END keeps the body from running
		// twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry point for direct calls, which passes a null event; both overloads always return false.
	 */
	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Both gates must hold. Without the capability, orElse supplies a fresh PlayerVariables,
		// so its default Flight value decides.
		if (!entity.getPersistentData().m_128471_("huaxiang")) {
			return false;
		} else if (!((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Flight)) {
			return false;
		}
		// The comparison is strict: with speed 4, Energy must be over 2, and Energy of exactly 2
		// does nothing.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Energy > (entity
						.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).speed / 2) {
			// Below 50 the move costs speed / 2. For example, Energy 10 with speed 4 leaves 8. At
			// 50 or more nothing is deducted, but the threshold above still applies.
			if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW < 50) {
				{
					double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).Energy - (entity.getCapability(
									CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).speed / 2;
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
			{
				((Player) entity).m_36320_();
			}
			// Velocity is replaced rather than added to. Looking straight along +X with speed 3
			// gives (3, 0, 0).
			entity.m_20256_(new Vec3(
					entity.m_20154_().f_82479_
							* (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).speed,
					entity.m_20154_().f_82480_
							* (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).speed,
					entity.m_20154_().f_82481_
							* (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).speed));

			// These run after the velocity and Energy updates, so both see the new values.
			JumpDProcedure.execute(world, entity);
			JumpFProcedure.execute(world, entity);
		}
		return false;
	}
}
