/*
 * Fires the skill stored in the player's second slot, but only once that slot's cooldown is
 * exactly zero. The stored name is checked against a fixed set of skill names, and the matching
 * procedure runs with the world and entity. The slot's cooldown is then restarted from a game
 * rule. SkillCDProcedure counts it down each tick, and Skill2CDTextProcedure and
 * Skill2TextProcedure read the same variables for display.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables;

public class Skill2AProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Exact equality can hold because SkillCDProcedure clamps any value that its repeated 0.05
		// subtraction pushes below zero back to exactly 0.
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2_CD == 0) {
			// The compared names are all different, so at most one of these separate checks
			// matches. A name that matches none runs no skill.
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u98de\u884c")) {
				FlightProcedure.execute(entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u7535\u6d41\u6fc0\u53d1")) {
				LightingBoltProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u7ec6\u80de\u91cd\u7ec4")) {
				CellRecombinationProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u7269\u8d28\u786c\u5316")) {
				MatterHardeningProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u7acb\u573a\u62a4\u76fe")) {
				ProtectiveForceProcedure.execute(entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u78c1\u573a\u5929\u9501")) {
				HeavenLockProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u5317\u6597\u767e\u88c2\u62f3")) {
				ComboYProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u767d\u5bb6\u98ce\u65a9\u5200")) {
				WindBladeProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u6d77\u864e\u7206\u7834\u62f3")) {
				HaiHuBaoPoQuanProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u6740\u9cb8\u9738\u62f3")) {
				ShaJingBaQuanProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill2.equals("\u65ad\u5934\u9053")) {
				DuanTouDaoProcedure.execute(world, entity);
			}
			{
				// This runs whether or not a name matched, so even an unknown name starts the
				// cooldown. SkillCDProcedure removes 0.05 per player tick, so a rule value of 10
				// takes 200 ticks to clear.
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill2_CD = world.getLevelData().getGameRules().getInt(CaldeToModGameRules.TIGER_SHARK_SKILL_CD);
				_vars.markSyncDirty();
			}
		}
	}
}
