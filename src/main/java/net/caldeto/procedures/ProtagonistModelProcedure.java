/*
 * Overwrites six tiger-shark game rules with fixed values whenever the TIGER_SHARK_PROTAGONIST
 * rule is true; otherwise nothing changes. This runs on each player login and on a direct call to
 * execute(world). Both public entry points lead into the private execute, which never reads the
 * event.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.caldeto.init.CaldeToModGameRules;

@Mod.EventBusSubscriber
public class ProtagonistModelProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The rules are read from and written to the level data of the player who is logging in.
		execute(event, event.getEntity().level());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// Manual changes to these rules are reset at the next login for as long as the protagonist
		// rule stays true.
		if (world.getLevelData().getGameRules().getBoolean(CaldeToModGameRules.TIGER_SHARK_PROTAGONIST)) {
			// Each set passes the server so the rule's change handling runs. The values are:
			// rotation and power flow 1000, skill point up 100, demand multiplier 10, cooldown 0,
			// response rate 10.
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_MAGNETIC_FIELD_ROTATION).set(1000, world.getServer());
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_POWER_FLOW).set(1000, world.getServer());
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_SKILL_POINT_UP).set(100, world.getServer());
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_UPGRADE_DEMAND_MULTIPLIER).set(10, world.getServer());
			// A cooldown of 0 means Skill1AProcedure stores a zero Skill1_CD after each cast, so
			// the skill can be cast again at once.
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_SKILL_CD).set(0, world.getServer());
			world.getLevelData().getGameRules().getRule(CaldeToModGameRules.TIGER_SHARK_RESPONSE_RATE).set(10, world.getServer());
		}
	}
}
