/*
 * Triggers a drain ability when the entity has no COOLDOWN effect, MagneticFieldRotationW is at
 * least 10 and Energy is at least 50. It spends 50 Energy and gives the caster
 * ENERGY_RECOVERY_EFFECT for 60 ticks and COOLDOWN for 1200 ticks. It then applies a 600-tick
 * effect to every other living entity within range, plays a sound and spawns a particle. If either
 * threshold fails, a player gets a chat message instead. The COOLDOWN applied here is what blocks
 * reuse until it expires.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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

public class LifeDrainItemDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cooldown is checked first so nothing is charged or sent while it lasts. Non-living
		// entities pass this check.
		if (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CaldeToModMobEffects.COOLDOWN.get()))) {
			if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 10
					&& (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).Energy >= 50) {
				{
					// Energy 120 becomes 70. The earlier check guarantees the result is never
					// negative.
					double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).Energy - 50;
					entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.Energy = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.ENERGY_RECOVERY_EFFECT.get(), 60, 0, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.COOLDOWN.get(), 1200, 0, false, false));
				{
					// A point box inflated by 20 is a cube 40 blocks wide, not a sphere. Results
					// are sorted nearest first, but every entry is processed.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(20),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The caster is skipped, so it never receives the effect it spreads.
						if (entity != entityiterator) {
							// The amplifier is MagneticFieldRotationW truncated to an int and
							// capped at 254. For example, 37.8 gives 37 and 300 gives 254.
							if (!((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables()))
									.MagneticFieldRotationW < 254)) {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 600, 254, false, false));
							} else {
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 600, (int) ((entity
											.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW),
											false, false));
							}
						}
					}
				}
				// The server broadcasts the sound to nearby players, while a client-side call
				// plays it only locally.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
								SoundSource.PLAYERS, 1, 1, false);
					}
				}
				// The particle appears 1.5 blocks above the entity's feet with zero velocity.
				world.m_7106_(CaldeToModParticleTypes.SINGING.get(), entity.m_20185_(),
						entity.m_20186_() + 1.5, entity.m_20189_(), 0, 0, 0);
			} else {
				// Reached when either threshold fails. The message is sent only on the server
				// side, as chat rather than the action bar.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("【需要10万匹】"), (false));
			}
		}
	}
}
