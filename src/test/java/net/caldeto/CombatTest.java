/*
 * Drives a simulated world through the Play helpers to check the combat features. Each test sets
 * player variables or effects, holds an item, attacks a summoned zombie or takes damage, and then
 * reads health, damage source ids, Energy, effects and the logged lines from Play.seen. hurtTypes
 * must be called before the attack, because it only records hurts that happen after its listener
 * is added.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** The punches and the energy shield. */
class CombatTest {
	/** The damage types that hurt the entity from now on. */
	private static List<String> hurtTypes(LivingEntity target) {
		// The list is returned live and filled by the listener as hurts arrive, so the caller
		// reads it after the attack.
		List<String> types = new ArrayList<>();
		MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class, e -> {
			// Matching by identity keeps hurts to any other entity out of the list.
			if (e.getEntity() == target)
				types.add(e.getSource().getMsgId());
		});
		return types;
	}

	@Test
	void practiceChargedHitDealsMagneticFieldDamageAndUsesTheChargeUp() {
		World world = Play.world();
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 2);
		List<String> types = hurtTypes(zombie);
		Play.set(world, v -> {
			v.PowerFlow = 500;
			v.Energy = 100;
			v.EnergyOutput = 10;
		});
		world.effect(CaldeToModMobEffects.PRACTICE, 60, 0);
		world.attack(zombie);
		assertTrue(types.contains("magnetic_field"), types.toString());
		// The charged hit uses up the practice effect, and Energy falls below its starting 100.
		assertFalse(world.player.hasEffect(CaldeToModMobEffects.PRACTICE));
		assertTrue(Play.vars(world.player).Energy < 100);
	}

	@Test
	void explosionPunchChargesThenHitsAndExplodesTwentyTicksLater() {
		World world = Play.world();
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 2);
		Play.set(world, v -> {
			v.PowerFlow = 20;
			v.Energy = 200;
		});
		world.hold(CaldeToModItems.TIGER_SHARK_EXPLOSION_PUNCH_ITEM.get(), false);
		world.use();
		assertTrue(world.player.hasEffect(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get()));
		// Moving sideways while punching: the knockback follows the look (+z) alone.
		world.onServer(() -> world.player.setDeltaMovement(1, 0, 0));
		world.attack(zombie);
		assertEquals(0, zombie.getDeltaMovement().x, 1e-9);
		assertEquals(3, zombie.getDeltaMovement().z);
		// A zombie starts at 20 health, so 18 means the charged punch itself dealt 2 before the
		// explosion.
		assertEquals(18, zombie.getHealth());
		// Energy 200 falling to 100 shows the charge costs 100.
		assertEquals(100, Play.vars(world.player).Energy);
		assertFalse(world.player.hasEffect(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get()));
		// After 19 ticks no explosion has fired; the 20th tick fires it with power 1.0 and hurts
		// the zombie further.
		world.tick(19);
		assertTrue(Play.seen(world).stream().noneMatch(l -> l.startsWith("explosion of power")));
		world.tick(1);
		assertTrue(Play.seen(world).contains("explosion of power 1.0"));
		assertTrue(zombie.getHealth() < 18);
	}

	@Test
	void explosionBarrageWhileSneakingFiresTenBlastsForEnergy() {
		World world = Play.world();
		Play.set(world, v -> v.Energy = 150);
		world.hold(CaldeToModItems.TIGER_SHARK_EXPLOSION_PUNCH_ITEM.get(), false);
		world.sneak(true);
		world.use();
		// Ten blasts take Energy from 150 to 50, which is 10 each.
		assertEquals(10, Play.seen(world).stream().filter(l -> l.startsWith("explosion")).count());
		assertEquals(50, Play.vars(world.player).Energy);
		assertFalse(world.player.hasEffect(CaldeToModMobEffects.TIGER_SHARK_EXPLOSION_PUNCH_EFFECT.get()));
	}

	@Test
	void fistEnergyAddsDamageByStrengthAndLevelAndIsUsedUp() {
		World world = Play.world();
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 2);
		List<String> types = hurtTypes(zombie);
		world.onServer(() -> world.player.getAttribute(CaldeToModAttributes.TIGER_SHARK_STR).setBaseValue(12));
		// Level II: 12 strength × 1.5.
		world.effect(CaldeToModMobEffects.FIST_ENERGY, 3, 1);
		world.attack(zombie);
		// 20 health minus 12 × 1.5 = 18 leaves 2, all of it as one magnetic_field hit.
		assertEquals(2, zombie.getHealth());
		assertEquals(List.of("magnetic_field"), types);
		assertFalse(world.player.hasEffect(CaldeToModMobEffects.FIST_ENERGY));
		assertTrue(Play.seen(world).contains("particles: tiger_shark:lighting_bolt_b x27"));
	}

	@Test
	void thunderPunchStrikesTheMobItHits() {
		World world = Play.world();
		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 2);
		List<String> types = hurtTypes(zombie);
		world.hold(CaldeToModItems.THUNDER_PUNCH.get(), false);
		world.attack(zombie);
		// The punch lands first and the lightning second; the second hit counts only because the
		// procedure clears invulnerableTime between them. 20 − 14 = 6 health lost, of which 5 is
		// lightning, so the punch did 1.
		assertEquals(List.of("player_attack", "lightning_bolt"), types);
		assertEquals(14, zombie.getHealth());
		assertTrue(String.join("\n", Play.seen(world)).contains("minecraft:electric_spark"));
	}

	@Test
	void energyShieldAbsorbsHitsWhileEnergyCoversThem() {
		World world = Play.world();
		Play.set(world, v -> {
			v.EnergyShield = true;
			v.Energy = 10;
		});
		// Cost: 20 damage × ratio 10/100 ÷ (1 + (W+1)(realm+1)) = 1 Energy.
		world.hurt(20);
		// The 20-damage hit is fully absorbed, and Energy drops from 10 to 9.
		assertEquals(20, world.player.getHealth());
		assertEquals(9, Play.vars(world.player).Energy);
		Play.set(world, v -> v.Energy = 0);
		// Waiting 20 ticks lets the invulnerability from the previous hit run out, so the next hit
		// counts in full.
		world.tick(20);
		world.hurt(4);
		// With the shield on but Energy 0, the 4 damage goes through: 20 → 16.
		assertEquals(16, world.player.getHealth());
		Play.set(world, v -> v.EnergyShield = false);
		world.tick(20);
		world.hurt(4);
		// With the shield off, another 4 goes through: 16 → 12.
		assertEquals(12, world.player.getHealth());
	}
}
