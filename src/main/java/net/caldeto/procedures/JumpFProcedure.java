package net.caldeto.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JumpFProcedure {
	/**
	 * The glide ends once the player is on the ground.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.onGround())
			JumpCProcedure.execute(entity);
	}
}
