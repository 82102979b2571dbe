/*
 * Spawns a sloped fan of particles in front of the entity: 10 rows of 30, 300 in all. Nothing is
 * spawned unless the world is a ServerLevel.
 */
package net.caldeto.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BladeWindProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double rot = 0;
		double factor = 0;
		factor = -1;
		// Each outer pass raises i by 0.2, pushing the next row along the look vector, up to 1.8
		// blocks away.
		for (int index0 = 0; index0 < 10; index0++) {
			// rot steps from -3 to about 2.8, offsetting particles sideways by yaw. With factor
			// -1, the height runs from 1.6+3 down to about 1.6-2.8.
			rot = -3;
			for (int index1 = 0; index1 < 30; index1++) {
				// Yaw in degrees is turned into radians by dividing by 57
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123766_, (entity.m_20185_() + Math.cos((entity.m_146908_() + 0.0f) / 57.0) * rot) + entity.m_20154_().f_82479_ * i,
							entity.m_20186_() + 1.6 + rot / factor + entity.m_20154_().f_82480_ * i, (entity.m_20189_() + Math.sin((entity.m_146908_() + 0.0f) / 57.0) * rot) + entity.m_20154_().f_82481_ * i, 1,
							entity.m_20154_().f_82479_ * 2, entity.m_20154_().f_82480_ * 2, entity.m_20154_().f_82481_ * 2, 0);
				rot = rot + 0.2;
			}
			i = i + 0.2;
		}
	}
}
