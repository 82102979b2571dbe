/*
 * Sends three custom particles, spread around a point two blocks above the entity, on a server
 * world. It then removes the entity from a server world unless something is riding it.
 */
package net.caldeto.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.caldeto.init.CaldeToModParticleTypes;

public class GongFaXXDProcedure {

	public static void execute(LevelAccessor world, Entity entity) {

		if (entity == null)
			return;

		{
			if (world instanceof ServerLevel _level)
				_level.m_8767_(CaldeToModParticleTypes.S_DEXPLOSION.get(), entity.m_20185_(),
						entity.m_20186_() + 2.0, entity.m_20189_(), 3, 1.0, 0.5, 1.0, 0.0);
		}
		// Removal happens only when the entity carries no passenger and its own level is not
		// client-side.
		if (!entity.m_20160_() && !(entity.m_9236_().m_5776_())) {

			// 服务器上销毁实体
			entity.m_146870_();
		}
	}
}
