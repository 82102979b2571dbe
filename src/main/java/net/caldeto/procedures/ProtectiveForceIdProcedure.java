/*
 * Toggles the protective effect on a living entity whose Energy is at least 1. If the effect is
 * present it is removed; otherwise it is added. A player also gets a chat line naming the new
 * state. Energy is only checked here and is never spent.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

public class ProtectiveForceIdProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Energy >= 1) {
			if ((entity instanceof LivingEntity
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CaldeToModMobEffects.PROTECTIVE_EFFECT.get())
							: false))) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(CaldeToModMobEffects.PROTECTIVE_EFFECT.get());
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("护盾关闭"), false);
			} else {
				// The effect is added only on the server, with the largest int duration, amplifier
				// 0, and the ambient and particle flags false. Removal in the branch above runs on
				// either side.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.PROTECTIVE_EFFECT.get(), Integer.MAX_VALUE, 0, false, false));
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("护盾开启"), false);
			}
		}
	}
}
