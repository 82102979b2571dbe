/*
 * Turns a hit by an attacker carrying PRACTICE_EFFECT into a one-off empowered punch. Forge calls
 * onEntityAttacked for each LivingAttackEvent and passes the victim and the direct source entity
 * to execute. There the effect is removed. If the attacker's Energy exceeds EnergyOutput plus
 * MagneticFieldRotationW, that sum is spent; then a sound and particle play at the victim, the
 * victim is flung along the attacker's gaze and takes two hits of damage. The event is never
 * cancelled, and execute returns false on every path.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class HitCaldeToProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// getDirectEntity is the entity that actually landed the hit, for example a projectile
		// rather than its shooter. It can be null, and execute rejects null.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getDirectEntity());
		}
	}

	/**
	 * This is the public entry for callers that have no event; it forwards a null event.
	 */
	public static boolean execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		return execute(null, world, entity, immediatesourceentity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return false;
		// The effect is removed before the Energy check, so a hit with too little Energy still
		// uses it up without a bonus. Because it is already gone, the LivingAttackEvent raised by
		// the hurt calls below, whose direct entity is this attacker again, does not re-enter this
		// branch.
		if (immediatesourceentity instanceof LivingEntity _livEnt && _livEnt.hasEffect(CaldeToModMobEffects.PRACTICE_EFFECT.get())) {
			if (immediatesourceentity instanceof LivingEntity _entity)
				_entity.removeEffect(CaldeToModMobEffects.PRACTICE_EFFECT.get());
			// The test is strictly greater-than: with EnergyOutput 60 and W 40, Energy 100 fails,
			// while Energy 101 passes and leaves Energy at 1.
			if ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy > (immediatesourceentity
					.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput
					+ (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW) {
				{
					// The new Energy is computed from reads before ifPresent writes it; if the
					// attacker lacks the capability, nothing is written.
					double _setval = (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy
							- ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput
									+ (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW);
					immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Energy = _setval;
						capability.syncPlayerVariables(immediatesourceentity);
					});
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Volume is a random 0.8 to 1.0 and pitch a random 0.8 to 1.2, in steps of
						// 0.1, since Mth.nextInt includes both bounds. Each value comes from a new
						// RandomSource.
						_level.playSound(null, BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:punch")), SoundSource.PLAYERS, (float) (Mth.nextInt(RandomSource.create(), 8, 10) / 10d), (float) (Mth.nextInt(RandomSource.create(), 8, 12) / 10d));
					} else {
						_level.playLocalSound((entity.getX()), (entity.getY()), (entity.getZ()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:punch")), SoundSource.PLAYERS, (float) (Mth.nextInt(RandomSource.create(), 8, 10) / 10d), (float) (Mth.nextInt(RandomSource.create(), 8, 12) / 10d), false);
					}
				}
				// A single explosion particle appears at the top of the victim's bounding box,
				// sent only from the server.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.EXPLOSION, (entity.getX()), (entity.getY() + entity.getBbHeight()), (entity.getZ()), 1, 0, 0, 0, 0);
				// This replaces the victim's velocity with the attacker's unit look vector times
				// EnergyOutput/5. EnergyOutput 50 gives 10 blocks per tick along the attacker's
				// gaze.
				entity.setDeltaMovement(new Vec3(
						(immediatesourceentity.getLookAngle().x) * ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5),
						(immediatesourceentity.getLookAngle().y) * ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5),
						(immediatesourceentity.getLookAngle().z) * ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5)));
				// Mob-attack damage is PowerFlow × world Damage × (1 + CompleteRealm) ×
				// EnergyOutput/500. With PowerFlow 10, Damage 1, CompleteRealm 0 and EnergyOutput
				// 50, that is 1.0.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.MOB_ATTACK), immediatesourceentity),
						(float) ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
								* (CaldeToModVariables.WorldVariables.get(world).Damage) * (1 + (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)
								* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 500)));
				// The second hit uses the same formula divided by 100 instead of 500, so it is
				// five times the first, 5.0 with the numbers above. getHolderOrThrow throws if
				// this damage type is absent from the registry.
				entity.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("tiger_shark:magnetic_field"))), immediatesourceentity),
						(float) ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
								* (CaldeToModVariables.WorldVariables.get(world).Damage) * (1 + (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)
								* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 100)));
				// Clearing invulnerableTime drops the damage cooldown that these hits set, so the
				// victim can be hurt again at once.
				entity.invulnerableTime = 0;
			}
		}
		return false;
	}
}
