/*
 * At the END phase of each player tick, reads the player's PowerFlow from the player-variables
 * capability, falling back to a fresh PlayerVariables when the capability is absent. While
 * PowerFlow is 50 or more, it applies a 19-tick MobEffects.f_19600_ instance with both boolean
 * flags false. This happens only when the level's m_5776_ is false. The public execute runs the
 * same logic for callers that have no event.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class BaseProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the effect is applied once per tick rather than once
		// for each phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns without any effect.
		if (entity == null)
			return;
		// effect amplifier follows PowerFlow / 50, capped at 254
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 50.0 >= 1) {
			// Worked example: PowerFlow 49 gives 0.98 and no effect; PowerFlow 75 gives 1.5, which
			// rounds to amplifier 2.
			if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 50.0 < 254.5) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(
							new MobEffectInstance(MobEffects.f_19600_, 19, (int) Math.round((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 50.0), false, false));
			} else {
				// A quotient of 254.5 or more (PowerFlow 12725 and up), which would round past
				// 254, lands here with the fixed 254.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 19, 254, false, false));
			}
		}
	}
}
