/*
 * Casts the skill bound to the entity's Skill1 variable, but only when Skill1_CD is exactly 0. The
 * stored name is compared with a series of fixed strings, and a match runs that skill's procedure.
 * After that, the cooldown is set from the TIGER_SHARK_SKILL_CD game rule.
 */
package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables;

public class Skill1AProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Any cooldown left over makes the whole call do nothing, including the cooldown reset.
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1_CD == 0) {
			// The checks are separate ifs, but Skill1 holds one value and the strings differ, so
			// at most one skill runs. A name that matches none runs no skill yet still starts the
			// cooldown.
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u98DE\u884C")) {
				FlightProcedure.execute(entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u7535\u6D41\u6FC0\u53D1")) {
				LightingBoltProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u7EC6\u80DE\u91CD\u7EC4")) {
				CellRecombinationProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u7269\u8D28\u786C\u5316")) {
				MatterHardeningProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u7ACB\u573A\u62A4\u76FE")) {
				ProtectiveForceProcedure.execute(entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u78C1\u573A\u5929\u9501")) {
				HeavenLockProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u5317\u6597\u767E\u88C2\u62F3")) {
				ComboYProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u767D\u5BB6\u98CE\u65A9\u5200")) {
				WindBladeProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u6D77\u864E\u7206\u7834\u62F3")) {
				HaiHuBaoPoQuanProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u6740\u9CB8\u9738\u62F3")) {
				ShaJingBaQuanProcedure.execute(world, entity);
			}
			if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Skill1.equals("\u65AD\u5934\u9053")) {
				DuanTouDaoProcedure.execute(world, entity);
			}
			{
				// The cooldown is written after the skill has run. It reads the rule at cast time,
				// so a rule change applies from the next cast, and a rule value of 0 leaves the
				// skill usable again at once.
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Skill1_CD = world.getLevelData().getGameRules().getInt(CaldeToModGameRules.TIGER_SHARK_SKILL_CD);
				_vars.markSyncDirty();
			}
		}
	}
}
