package net.caldeto.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JumpDProcedure {
	/**
	 * One glide tick: a cloud trail under the player, and the glide sinks by 0.2 a tick, so it
	 * comes down.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.CLOUD, (entity.getX()), (entity.getY() + 0.2), (entity.getZ()), 3, 0.2, 0, 0.2, 0);
		entity.setDeltaMovement(entity.getDeltaMovement().add(0, -0.2, 0));
	}
}
