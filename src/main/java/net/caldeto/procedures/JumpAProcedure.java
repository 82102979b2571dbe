/*
 * Performs an energy-powered dash. When Energy is at least speed, it spends speed Energy, plays a
 * flap sound, puffs cloud particles and sets the entity's velocity to its look direction scaled by
 * speed. It then sets the persistent flag huaxiang. With too little Energy, nothing happens.
 */
package net.caldeto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.network.CaldeToModVariables;

public class JumpAProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The test is greater-or-equal, so Energy exactly equal to speed is allowed: Energy 3 with
		// speed 3 passes and leaves Energy at 0.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy >= (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy
						- (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// The server broadcasts the sound with no excluded player, and the client
					// plays it locally only.
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.phantom.flap")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The particle count is 15 × speed truncated to int, so speed 2.5 gives 37. They
			// spread around a point 1 block above the feet and are sent only from the server.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, (entity.getX()), (entity.getY() + 1), (entity.getZ()),
						(int) (15 * (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed), Math.cos(Math.toDegrees(1)), 0,
						Math.sin(Math.toDegrees(1)), 0.1);
			// The velocity is replaced, not added to: it becomes the unit look vector times speed,
			// so speed 2 while looking straight up moves the entity 2 blocks per tick upward.
			entity.setDeltaMovement(new Vec3((entity.getLookAngle().x) * (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed,
					(entity.getLookAngle().y) * (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed,
					(entity.getLookAngle().z) * (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).speed));
			// The flag stays in the entity's persistent data; this method only sets it and never
			// clears it.
			entity.getPersistentData().putBoolean("huaxiang", (true));
		}
	}
}
