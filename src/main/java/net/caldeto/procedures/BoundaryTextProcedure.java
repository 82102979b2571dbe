package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.caldeto.network.CaldeToModVariables;

public class BoundaryTextProcedure {
	/**
	 * The realm line of the HUD. Realms follow MagneticFieldRotationW by the tiers the realm
	 * advancements use: 1, 25, 50, 75, 97, 99 and 100.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		double w = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW;
		if (w >= 100)
			return "自毁境界";
		if (w >= 99)
			return "终极境界";
		if (w >= 97)
			return "超越境界";
		if (w >= 75)
			return "原子分裂境界";
		if (w >= 50)
			return "反重力境界";
		if (w >= 25)
			return "破星境界";
		if (w >= 1)
			return "飞行境界";
		return "磁场觉醒";
	}
}
