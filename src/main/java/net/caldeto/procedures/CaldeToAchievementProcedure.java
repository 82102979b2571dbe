/*
 * Grants a ladder of advancements to a server player at the end of each player tick, and it can
 * also be called directly. MagneticFieldRotation of at least 1 opens the first two advancements.
 * After that, MagneticFieldRotationW thresholds of 1, 25, 50, 75, 97, 99 and 100 each open one
 * more. The first threshold that is not met returns early, so every higher step is skipped. An
 * advancement that is already done is left alone, so repeated ticks cost only the lookups.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.TickEvent;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class CaldeToAchievementProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both START and END phases, so this filter makes the check run
		// once per tick instead of twice.
		if (event.phase == TickEvent.Phase.END)
			execute(event, event.player);
	}

	/**
	 * Public entry for other procedures; it passes no event, and every path returns false, so the
	 * result carries no information.
	 */
	public static boolean execute(Entity entity) {
		return execute(null, entity);
	}

	/**
	 * An entity that is not a ServerPlayer, such as any player on the client side, still runs the
	 * threshold checks but is never awarded anything, because every award is behind an instanceof
	 * ServerPlayer test.
	 */
	private static boolean execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return false;
		// The comparison is strict less-than, so a value of 0.5 returns here before any award,
		// while exactly 1 passes.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotation < 1)
			return false;
		if (entity instanceof ServerPlayer _player) {
			// The lookup gives null when no advancement with this id is loaded, and the block is
			// then skipped without error.
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:source_of_strength"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				// Awarding every remaining criterion completes the advancement; once it is done
				// this test skips the loop on later ticks.
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:current_drive"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		// Thresholds only rise. For example, MagneticFieldRotationW = 60 passes 1, 25 and 50,
		// awarding magnetic_field_rotation_a, broken_star_realm and anti_gravity_realm, then
		// returns at the 75 check.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 1)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:magnetic_field_rotation_a"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 25)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:broken_star_realm"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 50)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:anti_gravity_realm"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 75)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:atomic_splitting_boundary"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 97)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:excessive_boundary"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 99)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:final_boundary"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		// The last step needs 100 or more; a player at 99.5 gets final_boundary but not
		// self_destructive_boundary.
		if (entity.getData(CaldeToModVariables.PLAYER_VARIABLES).MagneticFieldRotationW < 100)
			return false;
		if (entity instanceof ServerPlayer _player) {
			AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("tiger_shark:self_destructive_boundary"));
			if (_adv != null) {
				AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
				if (!_ap.isDone())
					for (String _criterion : _ap.getRemainingCriteria())
						_player.getAdvancements().award(_adv, _criterion);
			}
		}
		return false;
	}
}
