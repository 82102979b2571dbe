package net.caldeto.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.init.CaldeToModGameRules;

/**
 * Turns a freshly spawned living entity into a much stronger one: random base stats first, then
 * endless server-side effects and an instant heal, then full health.
 */
@Mod.EventBusSubscriber
public class StrongerSpawnProcedure {
	/**
	 * Rule caldeToSpawn is the percentage of monsters that come out stronger when they spawn.
	 */
	@SubscribeEvent
	public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
		if (event.getEntity() instanceof Monster && Math.random() * 100 < event.getLevel().getLevelData().getGameRules().getInt(CaldeToModGameRules.TIGER_SHARK_SPAWN))
			execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each stat is set only if the entity has that attribute. Every draw uses a new
		// RandomSource, so the draws are independent. Armor ends up between 40 and 50.
		if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(Attributes.ARMOR))
			_livEnt5.getAttribute(Attributes.ARMOR).setBaseValue(Mth.nextDouble(RandomSource.create(), 40, 50));
		if (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
			_livEnt6.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(Mth.nextDouble(RandomSource.create(), 10, 20));
		// nextInt includes both ends, so damage is a whole number from 100 to 1000 and max health
		// one from 1000 to 10000.
		if (entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
			_livEnt7.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(Mth.nextInt(RandomSource.create(), 100, 1000));
		if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
			_livEnt9.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(Mth.nextDouble(RandomSource.create(), 5, 10));
		if (entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
			_livEnt11.getAttribute(Attributes.MAX_HEALTH).setBaseValue(Mth.nextInt(RandomSource.create(), 1000, 10000));
		// Effects are added only on the server. Integer.MAX_VALUE ticks makes them last for good,
		// and the two false flags hide particles and the icon. Instant health gets one tick: it
		// acts on every tick it lasts, and on the undead it does harm.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, Integer.MAX_VALUE, 3, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, Integer.MAX_VALUE, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, Integer.MAX_VALUE, 4, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.HEALTH_BOOST, Integer.MAX_VALUE, 254, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.HEAL, 1, 4, false, false));
		// This must stay last so the entity starts at the raised MAX_HEALTH rather than its old
		// cap. The -1 branch can never be taken because the entity is already known to be living.
		if (entity instanceof LivingEntity _entity)
			_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
	}
}
