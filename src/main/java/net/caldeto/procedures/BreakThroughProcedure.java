package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

/**
 * The breakthrough of the practice GUI. With BreakThroughAuto on it also happens by itself, at
 * the end of a player tick, once practice is full and no cooldown runs.
 */
@Mod.EventBusSubscriber
public class BreakThroughProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_()
				&& (event.player.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).BreakThroughAuto
				&& practiceFull(event.player) && !event.player.m_21023_(CaldeToModMobEffects.COOLDOWN.get()))
			execute(event.player.m_9236_(), event.player);
	}

	/**
	 * Practice is full when it reaches MagneticFieldRotation + MagneticFieldRotationW × 10000, the
	 * 100% of the practice line.
	 */
	private static boolean practiceFull(Entity entity) {
		CaldeToModVariables.PlayerVariables _vars = entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables());
		double target = _vars.MagneticFieldRotation + _vars.MagneticFieldRotationW * 10000;
		return target > 0 && _vars.Practice >= target;
	}

	/**
	 * With practice full and no COOLDOWN, the world's steps are added: MagneticTP rotation,
	 * PowerFlowTP power flow and CompleteRealmTP realm progress, where 100 progress makes a whole
	 * realm. Max health grows by rule caldeToMaxHeath, practice starts again from 0, and COOLDOWN
	 * lasts PracticeCD minutes. Otherwise the player is told why not.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.COOLDOWN.get())) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u3010突破冷却中\u3011"), false);
			return;
		}
		if (!practiceFull(entity)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u3010修炼进度未满\u3011"), false);
			return;
		}
		CaldeToModVariables.WorldVariables _world = CaldeToModVariables.WorldVariables.get(world);
		entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.MagneticFieldRotation = capability.MagneticFieldRotation + _world.MagneticTP;
			capability.PowerFlow = capability.PowerFlow + _world.PowerFlowTP;
			capability.CompleteRealmP = capability.CompleteRealmP + _world.CompleteRealmTP;
			if (capability.CompleteRealmP >= 100) {
				capability.CompleteRealm = capability.CompleteRealm + 1;
				capability.CompleteRealmP = capability.CompleteRealmP - 100;
			}
			capability.Practice = 0;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_))
			_entity.m_21051_(Attributes.f_22276_).m_22100_(_entity.m_21051_(Attributes.f_22276_).m_22115_() + world.m_6106_().m_5470_().m_46215_(CaldeToModGameRules.TIGER_SHARK_MAX_HEATH));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.COOLDOWN.get(), (int) (_world.PracticeCD * 1200), 0, false, false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u7A81\u7834\u6210\u529F"), false);
	}
}
