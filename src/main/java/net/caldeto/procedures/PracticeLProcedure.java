/*
 * Grows the Practice value in the player capability while the entity is near GongFaXXEntity
 * instances, then clamps it to a cap. The method returns false on every path, so the result tells
 * callers nothing about progress.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.caldeto.entity.GongFaXXEntity;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

public class PracticeLProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// Proceeds only when m_20159_() is true and PowerFlow is at least 1.
		if (!entity.m_20159_())
			return false;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow < 1)
			return false;
		{
			Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
			// Collects entities in a box extending 2.0 in each direction from the position, sorted
			// nearest first by squared distance. Every GongFaXXEntity found adds its own
			// increment, so two nearby ones give two gains per call.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof GongFaXXEntity) {
					// Practice grows while below the cap of MagneticFieldRotation + MagneticFieldRotationW * 10000
					if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.COOLDOWN.get())) && (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Practice < (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation
							+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW * 10000) {
						{
							// The increment is a random double between 1 and PowerFlow / 100 ×
							// world practice / 100. PowerFlow 500 with a world practice of 200
							// gives an upper bound of 5 × 2 = 10.
							double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Practice
									+ Mth.m_216263_(RandomSource.m_216327_(), 1d, (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 100d
											* (CaldeToModVariables.WorldVariables.get(world).practice / 100d));
							entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Practice = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
		// The cap is checked before each gain, so the last gain can overshoot; this clamp brings
		// Practice back to the cap. With MagneticFieldRotation 300 and MagneticFieldRotationW 2
		// the cap is 20300, so 20307.4 becomes 20300.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Practice > (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation
				+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW * 10000) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotation
						+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW * 10000;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Practice = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		return false;
	}
}
