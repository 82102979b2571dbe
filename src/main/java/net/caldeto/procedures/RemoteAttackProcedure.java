/*
 * Turns an attack into a magnetic strike when the attacker holds the practice effect. Forge calls
 * onEntityAttacked for each LivingAttackEvent, passing the target, the direct source entity and
 * the responsible entity into execute. The practice effect is removed first. If the attacker's
 * Energy is then high enough, the target gets a sound, a particle, a push along the attacker's
 * look vector and two damage hits, and the attacker pays 1 Energy. execute always returns false.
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
public class RemoteAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_(), event.getSource().m_7639_());
	}

	public static boolean execute(LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		return execute(null, world, entity, immediatesourceentity, sourceentity);
	}

	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		// A damage source with no entity behind it yields a null here and ends the call with no
		// effect.
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return false;
		// The practice effect works as a one-shot charge: it is removed before the Energy test, so
		// an attack that then fails the test still uses it up.
		if ((sourceentity instanceof LivingEntity
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CaldeToModMobEffects.PRACTICE_EFFECT.get()) : false))) {
			{
				if (sourceentity instanceof LivingEntity _entity)
					_entity.m_21195_(CaldeToModMobEffects.PRACTICE_EFFECT.get());
			}
			// The comparison is strictly greater. Energy 12 with EnergyOutput 10 and
			// MagneticFieldRotationW 2 gives 12 > 12, false, so no strike happens.
			if ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables()))
					.Energy > ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput
							+ (sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW)) {
				// On the server the punch sound is broadcast with no player excluded; on a client
				// it plays only locally. Volume is a random 8 to 10 over 10 (0.8 to 1.0), and
				// pitch is 8 to 12 over 10 (0.8 to 1.2).
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:punch")), SoundSource.PLAYERS,
								Mth.m_216271_(RandomSource.m_216327_(), 8, 10) / 10f, Mth.m_216271_(RandomSource.m_216327_(), 8, 12) / 10f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:punch")), SoundSource.PLAYERS,
								Mth.m_216271_(RandomSource.m_216327_(), 8, 10) / 10f, Mth.m_216271_(RandomSource.m_216327_(), 8, 12) / 10f, false);
					}
				}
				// Only a server level spawns the particle: one of them, with no spread or speed,
				// raised above the target by m_20205_().
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), (entity.m_20186_() + entity.m_20205_()), entity.m_20189_(), 1, 0, 0, 0, 0);
				// Replaces the target's motion with the attacker's look vector scaled by
				// EnergyOutput / 5. At EnergyOutput 10, looking along +x, the target moves at (2,
				// 0, 0).
				entity.m_20256_(
						new Vec3(
								sourceentity.m_20154_().f_82479_ * ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5),
								sourceentity.m_20154_().f_82480_ * ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5),
								sourceentity.m_20154_().f_82481_ * ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 5)));
				// Both hits share the base PowerFlow * world Damage * (1 + CompleteRealm). This
				// tiger_shark:magnetic_field hit scales it by EnergyOutput / 500, which keeps
				// fractions because EnergyOutput is assigned doubles. Example: PowerFlow 100,
				// Damage 2, CompleteRealm 1 and EnergyOutput 10 give 400 * 0.02 = 8.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
						ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("tiger_shark:magnetic_field"))), immediatesourceentity, sourceentity),
						(float) ((((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
								* CaldeToModVariables.WorldVariables.get(world).Damage
								* (1
										+ ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)))
								* ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 500))));
				// The second hit uses a built-in damage type and half the first factor,
				// EnergyOutput / 1000, so the same example gives 4.
				entity.m_6469_(new DamageSource(
						world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_),
						immediatesourceentity, sourceentity),
						(float) ((((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
								* CaldeToModVariables.WorldVariables.get(world).Damage
								* (1
										+ ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm)))
								* ((sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 1000))));
				{
					// Each strike costs 1 Energy, stored and synced only when the attacker carries
					// the capability.
					double _setval = (sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).Energy - 1;
					sourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Energy = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				entity.f_19802_ = 0;
			}
		}
		return false;
	}
}
