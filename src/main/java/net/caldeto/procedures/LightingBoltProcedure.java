/*
 * Fires the current-excitation bolt. It checks and deducts Energy, then plays a sound on whichever
 * side it runs. On a server level it also spawns particles and a LightingEntity, whose damage
 * combines PowerFlow and CompleteRealm with the world's Damage value.
 */
package net.caldeto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.entity.LightingEntity;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.network.CaldeToModVariables;

public class LightingBoltProcedure {
	/**
	 * Skill 2, current excitation: for 20 Energy a lighting bolt flies along the look direction.
	 * Its damage is PowerFlow / 10 × (1 + CompleteRealm) × the world's Damage. With less Energy
	 * nothing happens.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Energy of exactly 20 is enough and leaves 0.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy >= 20) {
			{
				// The new Energy is computed first, then written and synced inside ifPresent.
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy - 20;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players with no one excluded; on the
				// client it plays locally only.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// Particles and the bolt appear only on a server level with a living caster; the
			// Energy above is spent either way.
			if (world instanceof ServerLevel _level && entity instanceof LivingEntity _shooter) {
				// Ten particles rise from about chest height, spread 0.3 on each axis.
				_level.m_8767_(CaldeToModParticleTypes.LIGHTING_BOLT_A.get(), entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 10, 0.3, 0.3, 0.3, 0.1);
				LightingEntity _bolt = new LightingEntity(_shooter, _level);
				// Example: PowerFlow 50, CompleteRealm 2 and Damage 1.5 give 50 / 10 × 3 × 1.5 =
				// 22.5, which is then cast to float.
				_bolt.damage = (float) ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 10
						* (1 + (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)
						* CaldeToModVariables.WorldVariables.get(world).Damage);
				// The bolt is shot along the look vector at speed 2 with zero inaccuracy, so it
				// flies straight.
				_bolt.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 2, 0);
				// Adds the bolt to the level so it starts moving and can hit.
				_level.m_7967_(_bolt);
			}
		}
	}
}
