/*
 * Sweeps a grid of points ahead of the entity, sending a bullet particle to each point on a server
 * level and dealing 6 player-attack damage to every other entity within 0.05 blocks of it.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.caldeto.init.CaldeToModParticleTypes;

public class PistolFireProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double FireX = 0;
		double FireY = 0;
		double FireZ = 0;
		// Distance along the look vector; it starts at 0, so the first row of points sits at the
		// entity and the last lies 99 steps ahead.
		double d = 0;
		double factor = 0;
		// With factor -1, i/factor subtracts i from the height, so i running from -3 to 26 lowers
		// points from 3 above to 26 below the base height.
		factor = -1;
		for (int index0 = 0; index0 < 100; index0++) {
			i = -3;
			for (int index1 = 0; index1 < 30; index1++) {
				FireX = entity.getX() + (Math.cos((entity.getYRot() + 0F)) / 57) * i
						+ entity.getLookAngle().x * d;
				FireY = entity.getY() + entity.getBbHeight() + 0.8 + i / factor + entity.getLookAngle().y * d;
				FireZ = entity.getZ() + (Math.sin((entity.getYRot() + 0F)) / 57) * i
						+ entity.getLookAngle().z * d;
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CaldeToModParticleTypes.BULLET.get(), FireX, FireY, FireZ, 1, 0, 0, 0, 0);
				Vec3 _center = new Vec3((FireX), (FireY), (FireZ));
				// Results are sorted nearest first; an entity near several points is hurt once per
				// point.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center).inflate(0.05),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_x -> _x.distanceToSqr(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// Skips the firing entity itself.
					if (!(entity == entityiterator)) {
						entityiterator.hurt(new DamageSource(
								world.holderOrThrow(DamageTypes.PLAYER_ATTACK),
								entity), 6);
					}
				}
				i = i + 1;
			}
			d = d + 1;
		}
	}
}
