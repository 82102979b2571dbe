/*
 * Casts a lock on nearby entities once the caller's MagneticFieldRotationW reaches 10. It shows a
 * particle and plays a sound at the caller. It then gives each other living entity inside a small
 * cube around the caller, whose own W is lower, an endless hidden HEAVEN_LOCK_EFFECT whose
 * amplifier follows the caller's W. Below 10 it only sends a chat message to a player.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.network.CaldeToModVariables;

public class HeavenLockItemDXProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every capability read falls back to a fresh PlayerVariables through orElse, so an entity
		// without the capability is judged by that object's default W instead of failing.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 10) {
			// The particle spawns 1.6 blocks above the entity's feet, with no motion.
			world.addParticle(CaldeToModParticleTypes.SINGING.get(), (entity.getX()), (entity.getY() + 1.6), (entity.getZ()), 0, 0, 0);
			// On the server, playSound with a null player sends the sound to nearby clients; on
			// the client, playLocalSound plays it only for this client, so each side needs its own
			// call.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// A zero-size box at the caller's position, inflated by 2 on every side, gives a 4×4×4
			// cube. The caller falls inside it and is skipped by the check below. The results are
			// sorted nearest first by squared distance.
			List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(new Vec3(entity.getX(), entity.getY(), entity.getZ()), new Vec3(entity.getX(), entity.getY(), entity.getZ())).inflate(4 / 2d), e -> true)
					.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(new Vec3(entity.getX(), entity.getY(), entity.getZ())))).toList();
			for (Entity entityiterator : _entfound) {
				// The effect goes on each neighbour with a lower W. With no such neighbour, nothing
				// is applied.
				if (entity != entityiterator && ((entityiterator.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW < (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW)) {
					// The amplifier is the caller's W truncated to int while W is under 254: W =
					// 37.9 gives amplifier 37, while W = 300 takes the else branch and is capped
					// at 254.
					if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW < 254) {
						// A duration of Integer.MAX_VALUE keeps the effect on indefinitely, and
						// the two false flags make it non-ambient with hidden particles. Only
						// living entities on the server side receive it.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get(), Integer.MAX_VALUE,
									(int) ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW), false, false));
					} else {
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get(), Integer.MAX_VALUE, 254, false, false));
					}
				}
			}
		} else {
			// Below the threshold, only a server-side player gets feedback. The false flag sends
			// it to chat rather than the action bar.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u3010\u9700\u898110\u4e07\u5339\u3011"), false);
		}
	}
}
