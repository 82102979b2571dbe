/*
 * On any living entity's death, unless the KEEPHU game rule is true, this zeroes PowerFlow,
 * CompleteRealm, MagneticFieldRotation, MagneticFieldRotationW and Energy in the player-variables
 * capability. Each field is written in its own ifPresent block followed by syncPlayerVariables, so
 * five syncs go out per death. Entities without the capability are left untouched because
 * ifPresent skips them.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class KeepdeadProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Guards against a null event or entity before reading the entity's level.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	public static boolean execute(LevelAccessor world, Entity entity) {
		return execute(null, world, entity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// A true KEEPHU rule keeps every value, so the resets below run only when the rule is
		// false.
		if (world.m_6106_().m_5470_().m_46207_(CaldeToModGameRules.KEEPHU)) {
			return false;
		}
		{
			// Each lambda needs its own effectively final _setval, which is why every field gets a
			// separate block.
			double _setval = 0;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PowerFlow = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CompleteRealm = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagneticFieldRotation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagneticFieldRotationW = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Energy = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The result is always false, and the event handler ignores it.
		return false;
	}
}
