/*
 * Keeps a per-player NightVision flag in the CaldeToModVariables player capability and acts on it.
 * execute toggles the flag, syncs it and sends a status message. onPlayerTick reapplies the
 * f_19611_ effect on each tick while the flag is set. Both read the flag through orElse with a
 * fresh PlayerVariables, so an entity without the capability reads the default value and the
 * ifPresent writes do nothing.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class NightVisionProcedure {
	/**
	 * While the NightVision flag is on, the player keeps night vision (renewed above the 10
	 * seconds at which it would start to flicker).
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and when the level's m_5776_() is false, so the effect is
		// renewed once per tick on that side, always with 300 ticks and amplifier 0.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()
				&& (event.player.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).NightVision)
			event.player.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 0, false, false));
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).NightVision)) {
			{
				boolean _setval = false;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NightVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5173\u95ED\u591C\u89C6"), false);
			// The effect is removed at once when switching off; otherwise up to 300 ticks left
			// from the last renewal would linger.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19611_);
		} else {
			{
				boolean _setval = true;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.NightVision = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u5F00\u542F\u591C\u89C6"), false);
		}
	}
}
