/*
 * Checks what the mod does as ticks pass: the energy refill, the carry from MagneticFieldRotation
 * into MagneticFieldRotationW, realm advancements, the skill cooldown countdown and the per-tick
 * work of the mod's effects. Each test sets variables through Play.set, advances a counted number
 * of ticks, and compares the server player's variables and effects, or the advancement lines the
 * client saw.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.init.CaldeToModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

/** What happens each tick. */
class TicksTest {
	@Test
	void energyRefillsEveryHundredTicksUpToPowerFlowAndPowerFlowGivesStrength() {
		World world = Play.world();
		Play.set(world, v -> v.PowerFlow = 200);
		// Nothing refills for 99 ticks; on the 100th, with PowerFlow 200, Energy becomes 2 and
		// Strength shows amplifier 4.
		world.tick(99);
		assertEquals(0, Play.vars(world.player).Energy);
		world.tick(1);
		assertEquals(2, Play.vars(world.player).Energy);
		assertEquals(4, world.player.getEffect(MobEffects.DAMAGE_BOOST).getAmplifier());
		// From 199 the next refill would pass 200, but it stops at PowerFlow's 200.
		Play.set(world, v -> v.Energy = 199);
		world.tick(100);
		assertEquals(200, Play.vars(world.player).Energy);
	}

	@Test
	void rotationCarriesIntoWOncePerTick() {
		World world = Play.world();
		// Each tick moves at most 10000 rotation into one W: 25000 → 15000 with W 1, then two
		// ticks → 5000 with W 2; below 10000 the rest stays put.
		Play.set(world, v -> v.MagneticFieldRotation = 25000);
		world.tick(1);
		assertEquals(List.of(15000.0, 1.0), List.of(Play.vars(world.player).MagneticFieldRotation, Play.vars(world.player).MagneticFieldRotationW));
		world.tick(2);
		assertEquals(List.of(5000.0, 2.0), List.of(Play.vars(world.player).MagneticFieldRotation, Play.vars(world.player).MagneticFieldRotationW));
	}

	@Test
	void realmAdvancementsOfBothProceduresComeAtTheirThresholdsOnce() {
		World world = Play.world();
		// Rotation 1 crosses the first thresholds, so four advancements come in one tick; W 60
		// brings the next four, further ticks repeat none, and W 100 brings the last four.
		Play.set(world, v -> v.MagneticFieldRotation = 1);
		world.tick(1);
		assertEquals(List.of("Source of Strength", "Current Drive", "Tiger Shark", "Lighting Bolt"), made(world));
		Play.set(world, v -> v.MagneticFieldRotationW = 60);
		world.tick(1);
		assertEquals(List.of("Magnetic Field Rotation", "Broken Star Realm", "Anti-Gravity Realm", "Flight Realm"), made(world));
		world.tick(5);
		assertEquals(List.of(), made(world));
		Play.set(world, v -> v.MagneticFieldRotationW = 100);
		world.tick(1);
		assertEquals(List.of("Atomic Splitting Realm", "Excessive Realm", "Final Realm", "Self-Destructive Realm"), made(world));
	}

	private static List<String> made(World world) {
		// Keeps only advancement lines and takes the text between the last '[' and the closing
		// ']', so "... has made the advancement [Tiger Shark]" gives "Tiger Shark".
		return Play.seen(world).stream().filter(l -> l.contains("has made the advancement")).map(l -> l.replaceAll(".*\\[(.*)\\]$", "$1")).toList();
	}

	@Test
	void skillCooldownsCountDownToZeroAndStop() {
		World world = Play.world();
		// Skill2_CD 1 halves in 10 ticks, 0.05 a tick; 15 more ticks would reach -0.25, but it
		// stops at 0 on both the server and the client.
		Play.set(world, v -> v.Skill2_CD = 1);
		world.tick(10);
		assertEquals(0.5, Play.vars(world.player).Skill2_CD, 1e-9);
		world.tick(15);
		assertEquals(0, Play.vars(world.player).Skill2_CD);
		assertEquals(0, Play.vars(world.client).Skill2_CD);
	}

	@Test
	void effectsTickTheirProcedures() {
		World world = Play.world();
		Play.set(world, v -> v.MagneticFieldRotationW = 1);
		// With W 1, a one-unit ENERGY_RECOVERY effect sets EnergyRecovery to 30 within 3 ticks and
		// adds Saturation.
		world.effect(CaldeToModMobEffects.ENERGY_RECOVERY_EFFECT.get(), 1, 0);
		world.tick(3);
		assertEquals(30, Play.vars(world.player).EnergyRecovery);
		assertTrue(world.player.hasEffect(MobEffects.SATURATION));

		LivingEntity zombie = (LivingEntity) world.summon(EntityType.ZOMBIE, 3);
		// Knockback starts at 1.5 so the effect's +0.1 shows as exactly 1.6.
		world.onServer(() -> zombie.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue(1.5));
		world.onServer(() -> zombie.addEffect(new net.minecraft.world.effect.MobEffectInstance(CaldeToModMobEffects.MOBEFFECT.get(), 100, 1)));
		// Adding it raises the zombie's armour (2) by the effect's level (1), its swim speed (1) by
		// 1 %, and its attack knockback by 0.1.
		assertEquals(3, zombie.getAttribute(Attributes.ARMOR).getBaseValue());
		assertEquals(1.01, zombie.getAttribute(ForgeMod.SWIM_SPEED.get()).getBaseValue(), 1e-9);
		assertEquals(1.6, zombie.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue(), 1e-9);
		// One tick later the effect's per-tick procedure has given Speed amplifier 4 and
		// Regeneration amplifier 1.
		world.tick(1);
		assertEquals(4, zombie.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
		assertEquals(1, zombie.getEffect(MobEffects.REGENERATION).getAmplifier());
	}
}
