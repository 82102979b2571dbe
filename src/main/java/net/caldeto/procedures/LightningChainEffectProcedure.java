/*
 * Draws electric-spark lines from a caster to the entities around it, with particles sent only on
 * a server level. Nearby entities are collected and sorted by squared distance to the caster's
 * feet. For each target other than the caster, the offset from start to end is computed once, and
 * the while loop walks along it in fixed steps.
 */
package net.caldeto.procedures;

import java.util.Comparator;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Draws a spark line from the caster to each other entity within 32 blocks on every axis (a 64-wide
 * box), nearest first.
 */
public class LightningChainEffectProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double detection_width = 0;
		double step_index = 0;
		double step_limit = 0;
		double start_x = 0;
		double start_y = 0;
		double start_z = 0;
		double end_x = 0;
		double end_y = 0;
		double end_z = 0;
		double delta_x = 0;
		double delta_y = 0;
		double delta_z = 0;
		double ratio = 0;
		double particle_x = 0;
		double particle_y = 0;
		double particle_z = 0;
		double random_offset = 0;
		detection_width = 64;
		step_limit = 12;
		start_x = entity.getX();
		start_y = entity.getY();
		start_z = entity.getZ();
		Vec3 center = new Vec3(start_x, start_y, start_z);
		for (Entity target : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(detection_width / 2), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
			if (entity != target) {
				end_x = target.getX();
				end_y = target.getY() + entity.getBbHeight() / 3;
				end_z = target.getZ();
				delta_x = end_x - start_x;
				delta_y = end_y - start_y;
				delta_z = end_z - start_z;
				// Resetting step_index here restarts the walk for each new target. The caster's
				// own entry skips this block, and the entity check in the while condition keeps it
				// from drawing anything.
				step_index = 0;
			}
			// Spark line from the caster toward each other target, jittered slightly at each step
			while (entity != target && step_index < step_limit) {
				ratio = step_index / step_limit;
				particle_x = start_x + delta_x * ratio;
				particle_y = start_y + delta_y * ratio;
				particle_z = start_z + delta_z * ratio;
				// A single offset in the range -0.1 to 0.1 is added to all three axes, so each
				// spark shifts along the diagonal instead of scattering on each axis separately.
				random_offset = (Mth.nextDouble(RandomSource.create(), 0, 1) - 0.5) * 0.2;
				particle_x = particle_x + random_offset;
				particle_y = particle_y + random_offset;
				particle_z = particle_z + random_offset;
				// Half steps against a limit of 12 give 24 particles per target, at ratios 0, 1/24
				// up to 23/24, so the last spark lands just short of the end point.
				step_index += 0.5;
				// Each call spawns one spark with zero spread and zero speed, raised by half the
				// target's height.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ELECTRIC_SPARK, particle_x, particle_y + target.getBbHeight() / 2, particle_z, 1, 0, 0, 0, 0);
			}
		}
	}
}
