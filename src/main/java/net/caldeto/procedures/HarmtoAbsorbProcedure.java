/*
 * Handles living-entity hurt events by storing the incoming amount in damage_amount and then
 * asking execute whether an energy shield pays for the hit. The cost is damage_amount times
 * DamageProtectionRatio/100, divided by 1 + (MagneticFieldRotationW+1)·(CompleteRealm+1). The same
 * formula both gates and charges, so Energy is charged only when it covers the cost.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class HarmtoAbsorbProcedure {
	/**
	 * A hurt player's damage_amount takes the damage; a hit the energy shield absorbs is
	 * cancelled.
	 */
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		// The amount must be stored before execute, because execute reads damage_amount back from
		// the capability. An entity without the capability leaves nothing stored, so execute works
		// on default values instead.
		Entity entity = event.getEntity();
		double _setval = event.getAmount();
		entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> capability.damage_amount = _setval);
		// Cancelling the hurt event means this hit deals no health damage.
		if (execute(entity.m_9236_(), entity))
			event.setCanceled(true);
	}

	public static boolean execute(LevelAccessor world, Entity entity) {

		if (entity == null)
			return false;

		// Example: damage 10, ratio 100, W 1 and realm 0 give a cost of 10·1/(1+2·1) ≈ 3.33. With
		// Energy 3 the hit goes through, and with Energy 4 it can be absorbed.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Energy < (entity
						.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).damage_amount
						* (CaldeToModVariables.WorldVariables.get(world).DamageProtectionRatio
								/ 100)
						/ (1 + ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW + 1)
								* ((entity
										.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm
										+ 1)))
			return false;
		// Only with EnergyShield on is the cost deducted and true returned. The deduction
		// recomputes the cost from the same values, leaving about 0.67 in the example above.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).EnergyShield == true) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy
						- ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CaldeToModVariables.PlayerVariables())).damage_amount *
								(CaldeToModVariables.WorldVariables.get(world).DamageProtectionRatio
										/ 100))
								/ (1
										+ ((entity
												.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW
												+ 1)
												* ((entity
														.getCapability(
																CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm
														+ 1));
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.Energy = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else {
			return false;
		}
		return true;
	}
}
