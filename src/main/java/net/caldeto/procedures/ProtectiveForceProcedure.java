/*
 * Pushes back entities near the caster and pays for it with the synced Energy variable. When
 * Energy is at least 1, every other entity in a box reaching 3 blocks around the caster's feet,
 * nearest first, has its velocity reversed and scaled and gets a bolt particle.
 */
package net.caldeto.procedures;

import java.util.Comparator;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.network.CaldeToModVariables;

public class ProtectiveForceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Energy >= 1) {
			Vec3 center = new Vec3(entity.getX(), entity.getY(), entity.getZ());
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList()) {
				// Energy is checked only once, before the loop, and drops by 1 for each entity
				// handled. With Energy 2 and five nearby entities it ends at -3.
				if (entity != entityiterator) {
					{
						CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
						_vars.Energy = (entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Energy - 1;
						_vars.markSyncDirty();
					}
					// Each velocity component is multiplied by -3 times the matching look
					// component. For example, look x 0.5 and velocity x 0.2 give -0.3, so an
					// entity that is not moving stays still.
					entityiterator.setDeltaMovement(new Vec3(-3 * (entityiterator.getLookAngle().x) * entityiterator.getDeltaMovement().x(),
							-3 * (entityiterator.getLookAngle().y) * entityiterator.getDeltaMovement().y(), -3 * (entityiterator.getLookAngle().z) * entityiterator.getDeltaMovement().z()));
					world.addParticle(CaldeToModParticleTypes.LIGHTING_BOLT_B.get(), entityiterator.getX(), (entityiterator.getY() + (entityiterator.getBbHeight() / 2)),
							entityiterator.getZ(), 0, 0, 0);
				}
			}
		}
	}
}
