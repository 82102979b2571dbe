/*
 * Drives single-player worlds through Play and World to check how cultivation progresses: a book's
 * awakening, reading a second book, practice and the breakthrough button, death with and without
 * the keephu rule, and the game rules set on login. Each test builds its own world and changes
 * player variables on the server through Play.set, so the client copy follows. It then advances
 * ticks or presses keys and buttons, and asserts on the server player's variables and effects and
 * on the chat lines the client saw.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.entity.GongFaXXEntity;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMobEffects;
import net.minecraft.world.effect.MobEffects;

/** Awakening, reading, practice, the breakthrough, death and login rules. */
class ProgressTest {
	@Test
	void cultivationBookAwakensOnceWithItsGainsLater() {
		World world = Play.world();
		// The false flag puts the book in the main hand, which the emptiness check below reads.
		world.hold(CaldeToModItems.DA_MO_JING.get(), false);
		world.use();
		assertTrue(world.player.hasEffect(MobEffects.LEVITATION));
		assertTrue(world.player.getMainHandItem().isEmpty());
		// After 20 ticks the player is seated on a GongFaXXEntity while rotation is still 0, so
		// the book's gains arrive only later.
		world.tick(20);
		assertTrue(world.player.getVehicle() instanceof GongFaXXEntity);
		assertEquals(0, Play.vars(world.player).MagneticFieldRotation);
		// By tick 200 the awakening has granted random amounts, so only ranges are checked:
		// rotation between 100 and 200 and power flow between 50 and 100.
		world.tick(180);
		double rotation = Play.vars(world.player).MagneticFieldRotation;
		assertTrue(rotation >= 100 && rotation <= 200, "rotation " + rotation);
		assertTrue(Play.vars(world.player).PowerFlow >= 50 && Play.vars(world.player).PowerFlow <= 100);

		// With rotation already, the book does nothing and stays in the hand.
		world.hold(CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get(), false);
		world.use();
		world.tick(1);
		assertFalse(world.player.hasEffect(MobEffects.LEVITATION));
		assertEquals(CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get(), world.player.getMainHandItem().getItem());
	}

	@Test
	void readingHuangJiJingShiGivesRotationAndPowerFlow() {
		World world = Play.world();
		// Starting PowerFlow at 1 makes the reading's gain show as an exact sum: 1 + 500 = 501
		// below.
		Play.set(world, v -> v.PowerFlow = 1);
		world.hold(CaldeToModItems.HUANG_JI_JING_SHI.get(), false);
		world.use();
		// Nothing changes during the first 39 ticks; the reading pays out on the 40th.
		world.tick(39);
		assertEquals(1, Play.vars(world.player).PowerFlow);
		world.tick(1);
		// The same tick carries the 10000 rotation into one W.
		assertEquals(1, Play.vars(world.player).MagneticFieldRotationW);
		assertEquals(501, Play.vars(world.player).PowerFlow);
	}

	@Test
	void practiceOnTheSeatFillsPracticeThenBreakthroughRaisesTheValues() {
		World world = Play.world();
		world.hold(CaldeToModItems.DA_MO_JING.get(), false);
		world.use();
		world.tick(200);
		// Ten ticks of PRACTICE must add at least 10 Practice while the player sits on the seat.
		world.effect(CaldeToModMobEffects.PRACTICE, 600, 0);
		world.tick(10);
		var v = Play.vars(world.player);
		assertTrue(v.Practice >= 10, "practice " + v.Practice);
		// Practice equal to rotation meets the breakthrough's requirement, and CompleteRealmP 95
		// sets up the expected roll-over: the realm rises by one and CompleteRealmP reads 5
		// afterwards.
		Play.set(world, x -> {
			x.Practice = x.MagneticFieldRotation;
			x.CompleteRealmP = 95;
		});
		// The awakening itself raises the realm by one in one case of ten.
		double rotation = v.MagneticFieldRotation, power = v.PowerFlow, realm = v.CompleteRealm;
		// This rule value is what the asserted max health of 24 after the breakthrough relies on.
		world.gamerule("caldeToMaxHeath", "4");
		openPractice(world);
		// Button 0 of the practice GUI is the breakthrough: +2000 rotation, +1000 power flow,
		// Practice back to 0 and a 1200-tick COOLDOWN.
		Play.click(world, 0);
		// v is the server's own object, so the new values show without waiting a tick.
		assertEquals(rotation + 2000, v.MagneticFieldRotation);
		assertEquals(power + 1000, v.PowerFlow);
		assertEquals(realm + 1, v.CompleteRealm);
		assertEquals(5, v.CompleteRealmP, 1e-9);
		assertEquals(0, v.Practice);
		assertEquals(24, world.player.getMaxHealth());
		assertEquals(1200, world.player.getEffect(CaldeToModMobEffects.COOLDOWN.get()).getDuration());
	}

	/** Sneak and K open the panel; its button 3 opens the practice GUI. */
	private static void openPractice(World world) {
		world.sneak(true);
		Play.key(world, "k");
		Play.click(world, 3);
		// Drains the lines seen while opening, so the next read of Play.seen starts with the
		// click's output.
		Play.seen(world);
	}

	@Test
	void breakthroughIsRefusedDuringItsCooldownAndHappensByItselfWhenAuto() {
		World world = Play.world();
		// Rotation 1000 with Practice 1000 qualifies, and BreakThroughAuto lets one tick perform
		// the breakthrough: 1000 + 2000 = 3000.
		Play.set(world, v -> {
			v.MagneticFieldRotation = 1000;
			v.Practice = 1000;
			v.BreakThroughAuto = true;
		});
		world.tick(1);
		assertEquals(3000, Play.vars(world.player).MagneticFieldRotation);
		assertTrue(Play.seen(world).contains("[chat] 突破成功"));
		// Practice 3000 would qualify again, so only the cooldown left by the automatic
		// breakthrough can explain the refusal.
		Play.set(world, v -> v.Practice = 3000);
		openPractice(world);
		Play.click(world, 0);
		assertEquals("[chat] 【突破冷却中】", Play.seen(world).get(0));
		// The refused click leaves rotation at 3000.
		assertEquals(3000, Play.vars(world.player).MagneticFieldRotation);
	}

	@Test
	void deathKeepsPowerOnlyWithKeephu() {
		World world = Play.world();
		// With keephu on, PowerFlow 300 survives the death and respawn.
		world.gamerule("keephu", "true");
		Play.set(world, v -> {
			v.PowerFlow = 300;
			v.MagneticFieldRotationW = 4;
		});
		world.die();
		world.respawn();
		assertEquals(300, Play.vars(world.player).PowerFlow);
		// With keephu off, both PowerFlow and MagneticFieldRotationW are expected back at 0 after
		// respawning.
		world.gamerule("keephu", "false");
		world.die();
		world.respawn();
		assertEquals(0, Play.vars(world.player).PowerFlow);
		assertEquals(0, Play.vars(world.player).MagneticFieldRotationW);
	}

	@Test
	void protagonistRuleSetsTheTuningRulesOnLogin() {
		World world = Play.world();
		// Without caldeToProtagonist, logging in leaves caldeToMagneticFieldRotation at 0.
		world.relog();
		assertEquals("0", world.gamerule("caldeToMagneticFieldRotation").toString());
		world.gamerule("caldeToProtagonist", "true");
		// caldeToSkillCD is set to 7 before the login but expected as 0 after it, so the
		// protagonist login overwrites it along with the other rules.
		world.gamerule("caldeToSkillCD", "7");
		world.relog();
		assertEquals("1000 1000 100 10 0 10", String.join(" ", world.gamerule("caldeToMagneticFieldRotation").toString(), world.gamerule("caldeToPowerFlow").toString(),
				world.gamerule("caldeToSkillPointUp").toString(), world.gamerule("caldeToUpgradeDemandMultiplier").toString(), world.gamerule("caldeToSkillCD").toString(), world.gamerule("caldeToResponseRate").toString()));
	}
}
