package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.World;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** Rule caldeToSpawn makes that share of spawning monsters strong. */
class SpawnTest {
	@Test
	void caldeToSpawnDecidesWhetherAZombieComesOutStrong() {
		World world = Play.world();
		LivingEntity plain = (LivingEntity) world.summon(EntityType.ZOMBIE, 3);
		assertEquals(20, plain.getMaxHealth());
		world.gamerule("caldeToSpawn", "100");
		LivingEntity strong = (LivingEntity) world.summon(EntityType.ZOMBIE, 3);
		assertTrue(strong.getMaxHealth() >= 1000);
		assertEquals(strong.getMaxHealth(), strong.getHealth());
		assertEquals(3, strong.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		// Its instant health acts once, so the undead zombie isn't harmed tick after tick.
		world.tick(20);
		float health = strong.getHealth();
		world.tick(20);
		assertEquals(health, strong.getHealth());
	}
}
