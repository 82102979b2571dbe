package net.caldeto.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.init.CaldeToModParticleTypes;

/**
 * Every LivingAttackEvent passes through this handler.
 */
@Mod.EventBusSubscriber
public class FistEnergyXProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getDirectEntity());
		}
	}

	public static boolean execute(LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		return execute(null, world, entity, immediatesourceentity);
	}

	/**
	 * Always returns false.
	 */
	private static boolean execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return false;
		// Only the direct source entity counts, and it must carry FIST_ENERGY.
		if (immediatesourceentity instanceof LivingEntity _livEnt0 && _livEnt0.hasEffect(CaldeToModMobEffects.FIST_ENERGY)) {
			// The level is read first: the bonus below scales with it, and the effect is gone by then.
			int amplifier = _livEnt0.getEffect(CaldeToModMobEffects.FIST_ENERGY).getAmplifier();
			// The effect is removed before the extra hurt below. That hurt raises this event again
			// with the same source, and the check above then fails, so the handler does not
			// recurse.
			if (immediatesourceentity instanceof LivingEntity _entity)
				_entity.removeEffect(CaldeToModMobEffects.FIST_ENERGY);
			// Three server-side bursts of 9 particles at the target's mid-height, 27 particles in
			// all.
			for (int index0 = 0; index0 < 3; index0++) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(CaldeToModParticleTypes.LIGHTING_BOLT_B.get(), entity.getX(),
							entity.getY() + entity.getBbHeight() / 2, entity.getZ(), 9, 0, 0, 0, 0.1);
			}
			// "tiger_shark:magnetic_field" must be a registered damage type, or holderOrThrow
			// throws. The damage scales with the source's TIGER_SHARK_STR base value and is 0 when
			// it lacks that attribute; each level of the effect above the first adds half again.
			entity.hurt(new DamageSource(
					world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("tiger_shark:magnetic_field"))), immediatesourceentity),
					(float) ((immediatesourceentity instanceof LivingEntity _livingEntity7
							&& _livingEntity7.getAttributes().hasAttribute(CaldeToModAttributes.TIGER_SHARK_STR)
									? _livingEntity7.getAttribute(CaldeToModAttributes.TIGER_SHARK_STR).getBaseValue()
									: 0)
							* (1 + amplifier * 0.5)));
			return false;
		}
		return false;
	}
}
