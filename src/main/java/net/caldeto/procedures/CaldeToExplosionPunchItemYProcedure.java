/*
 * Prepares the explosion punch by giving feedback on both sides, and on the server it hands a
 * living entity the punch effect for 600 ticks.
 */
package net.caldeto.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.init.CaldeToModParticleTypes;

/**
 * Activation step: plays the mod's sound and spawns one particle 1.6 above the entity. It grants
 * the effect that CaldeToExplosionPunchHitProcedure consumes.
 */
public class CaldeToExplosionPunchItemYProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A server level plays the sound with no excluded player, while a client level plays it
		// locally at the entity.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1);
			} else {
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS,
						1, 1, false);
			}
		}
		// The particle is added with zero velocity through the level accessor, on whichever side
		// this code runs.
		world.m_7106_(CaldeToModParticleTypes.SINGING.get(), entity.m_20185_(), entity.m_20186_() + 1.6, entity.m_20189_(), 0,
				0, 0);
		// Only the server grants the effect: 600 ticks at amplifier 0, with the ambient and
		// visible flags both false.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get(), 600, 0, (false), (false)));
	}
}
