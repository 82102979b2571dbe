/*
 * Casts the mod's skills against a summoned zombie or on the player, and checks energy costs,
 * effects on the target and cooldowns. cast presses R once for each step of the given index,
 * drains the lines seen, then presses G; index 0 presses no R and so casts the skill already
 * selected. Because the selection persists, a later bare G press repeats the same skill. world(w,
 * energy) builds a world whose player has that MagneticFieldRotationW and Energy and a PowerFlow
 * of 100.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.init.CaldeToModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

/** The eight skills, each selected with R and cast with G. */
class SkillsTest {
	private static void cast(World world, int skill) {
		for (int i = 0; i < skill; i++)
			Play.key(world, "r");
		Play.seen(world);
		Play.key(world, "g");
	}

	private static World world(double w, double energy) {
		World world = Play.world();
		Play.set(world, v -> {
			v.MagneticFieldRotationW = w;
			v.Energy = energy;
			v.PowerFlow = 100;
		});
		return world;
	}

	@Test
	void protectiveFieldCostsEnergyPerNeighbourEachTick() {
		// The second argument to summon is the distance in front of the player, so one zombie
		// stands 2 blocks away.
		World world = world(1, 10);
		world.summon(EntityType.ZOMBIE, 2);
		cast(world, 1);
		world.tick(3);
		// Over 3 ticks with one zombie nearby the field drains 10 → 7, one energy per tick.
		assertEquals(7, Play.vars(world.player).Energy);
		// No R press, so G casts the same skill again; after that energy stays at 7.
		cast(world, 0);
		world.tick(3);
		assertEquals(7, Play.vars(world.player).Energy);
	}

	@Test
	void lightingBoltFliesAndStrikesTheMobInFrontButNotWithoutEnergy() {
		World world = world(1, 10);
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 5);
		cast(world, 2);
		world.tick(5);
		// 10 energy is too little for the bolt, so this first cast spends nothing and the zombie
		// keeps its 20 health.
		assertEquals(20, zombie.getHealth());
		assertEquals(10, Play.vars(world.player).Energy);

		// With 30 energy the cast leaves 10, so it costs 20.
		Play.set(world, v -> v.Energy = 30);
		Play.key(world, "g");
		assertEquals(10, Play.vars(world.player).Energy);
		world.tick(5);
		// The bolt needs a few ticks to fly the 5 blocks, and it takes 10 of the zombie's 20
		// health.
		assertEquals(10, zombie.getHealth());
		assertTrue(String.join("\n", Play.seen(world)).contains("tiger_shark:lighting_bolt_b"));
	}

	@Test
	void lifeDrainWithersOthersAndItsCooldownBlocksTheNextCast() {
		World world = world(10, 120);
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 6);
		cast(world, 3);
		// The drain costs 50 (120 → 70) and puts Wither amplifier 10 on the zombie, with W at 10
		// here.
		assertEquals(10, zombie.getEffect(MobEffects.WITHER).getAmplifier());
		assertTrue(world.player.hasEffect(CaldeToModMobEffects.COOLDOWN.get()));
		assertEquals(70, Play.vars(world.player).Energy);
		world.tick(2);
		assertTrue(zombie.getHealth() < 20);
		Play.seen(world);
		Play.key(world, "g");
		// A cast during COOLDOWN would cost 50 again; the bound above 69 still lets the refill
		// raise energy meanwhile.
		assertTrue(Play.vars(world.player).Energy > 69);
		// The client's copy of the caster has the cooldown too, so it casts nothing either.
		assertEquals(Play.vars(world.player).Energy, Play.vars(world.client).Energy);
		assertEquals(List.of(), Play.seen(world));
	}

	@Test
	void matterHardeningAndCellRecombinationWorkOnTheCaster() {
		World world = world(50, 100);
		cast(world, 4);
		// Matter hardening costs 40 (100 → 60) and gives Resistance amplifier 2; one R then
		// selects cell recombination, which costs another 40 (60 → 20).
		assertEquals(2, world.player.getEffect(MobEffects.DAMAGE_RESISTANCE).getAmplifier());
		assertEquals(60, Play.vars(world.player).Energy);
		Play.key(world, "r");
		Play.key(world, "g");
		assertTrue(world.player.hasEffect(CaldeToModMobEffects.CELL_RECOMBINATION_EFFECT.get()));
		assertEquals(20, Play.vars(world.player).Energy);
		world.onServer(() -> world.player.setHealth(10));
		world.tick(20);
		// Over 20 ticks cell recombination heals 10 → 11.
		assertEquals(11, world.player.getHealth());
	}

	@Test
	void heavenLockLocksTheWeakerNeighbourAndSelfDestructIsUnfinished() {
		World world = world(12, 0);
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 1);
		cast(world, 7);
		world.tick(5);
		// Zero energy still allows the lock; the zombie gets amplifier 12, as the player's W is
		// 12, and the caster is not locked.
		assertEquals(12, zombie.getEffect(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get()).getAmplifier());
		assertFalse(world.player.hasEffect(CaldeToModMobEffects.HEAVEN_LOCK_EFFECT.get()));
		Play.key(world, "r");
		Play.seen(world);
		Play.key(world, "g");
		assertEquals("[chat] 【未完成】", Play.seen(world).get(0));
	}
}
