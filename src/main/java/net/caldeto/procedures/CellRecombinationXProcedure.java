/*
 * Spends 40 Energy from the player-variables capability to give the entity
 * CELL_RECOMBINATION_EFFECT, with a sound and a SINGING particle at its position. This happens
 * only when MagneticFieldRotationW is at least 10 and Energy is at least 40. When m_6144_ is true
 * on the caster, every LivingEntity found in a box built from its position with m_82400_(2) gets
 * the same effect. If either threshold fails, a Player gets a fixed chat message and nothing is
 * spent.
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

public class CellRecombinationXProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each read falls back to a new PlayerVariables when the capability is absent, so that
		// object's default field values decide the check.
		if (((entity
				.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW >= 10)
				&& ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy >= 40)) {
			{
				// The new value is computed before ifPresent, so a missing capability writes
				// nothing; for example, Energy 55 becomes 15.
				double _setval = ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy - 40);
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sound is played only when world is a Level; the result of m_5776_ picks m_5594_ or
			// m_7785_, both using the tiger_shark:lightingbolt event at volume and pitch 1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
							SoundSource.PLAYERS, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")),
							SoundSource.PLAYERS, 1, 1, false);
				}
			}
			// The particle spawns 1.6 above the entity's base Y with zero speed on every axis.
			world.m_7106_(CaldeToModParticleTypes.SINGING.get(), entity.m_20185_(),
					(entity.m_20186_() + 1.6), entity.m_20189_(), 0, 0, 0);
			// Duration 200 and amplifier 0, with both trailing flags false; the nearby-entity loop
			// below uses the same values.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.CELL_RECOMBINATION_EFFECT.get(), 200, 0,
						false, false));
			if (entity.m_6144_()) {
				{
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The filter accepts every entity found, and the list is ordered nearest-first
					// by m_20238_ from the center before each LivingEntity gets the effect.
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_t -> _t.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(CaldeToModMobEffects.CELL_RECOMBINATION_EFFECT.get(),
									200, 0, false, false));
					}
				}
			}
		} else {
			// On the failure path the message goes only to a Player, with the second argument
			// false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u3010需要10万匹\u3011"), false);
		}
	}
}
