/*
 * Counts down all three skill cooldowns once per player tick and stops them from staying below
 * zero. The tick handler passes the end phase into the shared private routine. The public overload
 * runs the same step without an event. Skill2AProcedure and Skill3AProcedure fire a skill only
 * when its cooldown reads exactly 0, which the clamping here produces once the time runs out.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.TickEvent;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class SkillCDProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// The event fires for both phases, so filtering to END keeps the decrement to one per tick
		// rather than two.
		if (event.phase == TickEvent.Phase.END)
			execute(event, event.player);
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Taking 0.05 per tick removes 1.0 every 20 ticks; for example, 0.12 becomes 0.07, then
		// 0.02.
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1_CD > 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill1_CD = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1_CD - 0.05;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2_CD > 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill2_CD = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2_CD - 0.05;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill3_CD > 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill3_CD = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill3_CD - 0.05;
				_vars.markSyncDirty();
			}
		}
		// These clamps run after all decrements, so a value pushed negative in this same call,
		// such as 0.02 becoming -0.03, is back at 0 before the next skill check.
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1_CD < 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill1_CD = 0;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2_CD < 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill2_CD = 0;
				_vars.markSyncDirty();
			}
		}
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill3_CD < 0) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill3_CD = 0;
				_vars.markSyncDirty();
			}
		}
	}
}
