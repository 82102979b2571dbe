/*
 * Turns an attack by an entity carrying the explosion punch effect into a heavy hit on the target,
 * but only when the attacker has more than 100 energy. The Forge attack event supplies the target
 * and the damage source's direct entity. The shared body then spends the effect and 100 energy,
 * deals two damage hits scaled by the attacker's stored stats, plays an explosion sound, and
 * throws the target along a vector taken from the attacker. Finally it queues an explosion at the
 * target. The public three-argument overload runs the same body without an event.
 */
package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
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
import net.caldeto.CaldeToMod;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.network.CaldeToModVariables;

@Mod.EventBusSubscriber
public class CaldeToExplosionPunchHitProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event != null && event.getEntity() != null) {
			// The event is never cancelled here, so the original attack still goes ahead alongside
			// the punch.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7640_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		execute(null, world, entity, immediatesourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		// A missing target or attacker ends the procedure before any capability is read.
		if (entity == null || immediatesourceentity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// Both conditions must hold: the attacker is living and carries the effect, and its energy
		// is strictly above 100, so exactly 100 energy does not trigger the punch.
		if (immediatesourceentity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get())
				&& (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy > 100) {
			// The effect is removed and the energy spent before the damage calls below. A further
			// attack event raised by those calls, with the same attacker as its source, then fails
			// the effect check instead of starting the punch again.
			if (immediatesourceentity instanceof LivingEntity _entity)
				_entity.m_21195_(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get());
			{
				// The new value is computed from the capability or a fresh default, but it is
				// written and synced only if the capability is present.
				double _setval = (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy - 100;
				immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(immediatesourceentity);
				});
			}
			// The first hit is PowerFlow × (CompleteRealm + 1) × EnergyOutput / 10; with PowerFlow
			// 20, CompleteRealm 1 and EnergyOutput 50 this gives 20 × 2 × 5 = 200.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_), immediatesourceentity),
					(float) ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 1
							* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm + 1)
							* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 10)));
			// The second hit uses a different damage type and a tenth of the PowerFlow term, so
			// the same stats give 2 × 2 × 5 = 20.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_), immediatesourceentity),
					(float) ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow / 10
							* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm + 1)
							* ((immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).EnergyOutput / 10)));
			// A server level plays the sound at the target's block position with no excluded
			// player; a client level plays it locally instead.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS,
							1, 1, false);
				}
			}
			// Particles are sent only from a server level: five of them around a point 1.5 above
			// the target, spread 1 on each axis, with speed 0.1.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123813_, entity.m_20185_(), entity.m_20186_() + 1.5, entity.m_20189_(), 5, 1, 1, 1, 0.1);
			// Each component is the attacker's vector component plus twice itself, which is three
			// times it; a vector of (0, 0, 1) sets the target's motion to (0, 0, 3).
			x = immediatesourceentity.m_20154_().f_82479_ + immediatesourceentity.m_20154_().f_82479_ * 2;
			y = immediatesourceentity.m_20154_().f_82480_ + immediatesourceentity.m_20154_().f_82480_ * 2;
			z = immediatesourceentity.m_20154_().f_82481_ + immediatesourceentity.m_20154_().f_82481_ * 2;
			entity.m_20256_(new Vec3(x, y, z));
			// The explosion is queued with the argument 20 instead of run now, and the lambda
			// reads the target's position only when it runs, so the blast follows the thrown
			// target. Client levels skip it. The DESTROY_TERRAIN rule only chooses MOB or NONE
			// interaction, and the power is 1 + MagneticFieldRotationW, for example 3 for a value
			// of 2.
			CaldeToMod.queueServerWork(20, () -> {
				if (world.m_6106_().m_5470_().m_46207_(CaldeToModGameRules.DESTROY_TERRAIN)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(float) (1 + (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW),
									Level.ExplosionInteraction.MOB);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									(float) (1 + (immediatesourceentity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW),
									Level.ExplosionInteraction.NONE);
						}
					}
				}
			});
		}
	}
}
