/*
 * Casts matter hardening. It first checks the W threshold, then the Energy cost. When both pass,
 * it deducts Energy, plays the lightingbolt sound, shows a particle at head height and applies
 * resistance scaled by W.
 */
package net.caldeto.procedures;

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
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.network.CaldeToModVariables;

public class MatterHardeningIProcedure {
	/**
	 * Skill 4, matter hardening: needs W 10 or more. For 40 Energy the body hardens into
	 * resistance for 10 seconds, one level for each 25 W (at most IV). With less Energy nothing
	 * happens.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Below W 10 the method only sends a message and returns, before any Energy check, so no
		// Energy is spent.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW < 10) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u3010需要10万匹\u3011"), false);
			return;
		}
		// Energy of exactly 40 is enough and leaves 0.
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy >= 40) {
			{
				// The new Energy is computed first, then written and synced inside ifPresent.
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).Energy - 40;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				// On the server the sound goes to nearby players; on the client it plays locally
				// only.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// One particle is added 1.6 above the feet with zero velocity.
			world.m_7106_(CaldeToModParticleTypes.SINGING.get(), entity.m_20185_(), entity.m_20186_() + 1.6, entity.m_20189_(), 0, 0, 0);
			// Resistance lasts 200 ticks. Its amplifier is W / 25, capped at 3 and truncated to
			// int. For example, W 60 gives 2.4, truncated to 2 (level III); W 24 gives 0 (level
			// I); W 150 gives 3 (level IV).
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 200, (int) Math.min(3,
						(entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW / 25), false, false));
		}
	}
}
