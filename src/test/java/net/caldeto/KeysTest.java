/*
 * Checks each key by pressing it through Play.key, which sends its message to the server. The
 * results are read back from the persistent data on the client and on the server, from action bar
 * lines, from player variables and from the player's position.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.client.gui.PanelGUIScreen;
import net.minecraft.world.level.Level;

/** The keys, each through its message to the server (G is in SkillsTest). */
class KeysTest {
	@Test
	void kTogglesTheHudOnlyWithPowerFlowAndOpensThePanelWhileSneaking() {
		World world = Play.world();
		Play.key(world, "skill_gui");
		// With no PowerFlow the press leaves the CaldeTo flag at 0.
		assertEquals(0, world.client.getPersistentData().getDouble("CaldeTo"));
		Play.set(world, v -> v.PowerFlow = 100);
		Play.key(world, "k");
		assertEquals(1, world.client.getPersistentData().getDouble("CaldeTo"));
		// With PowerFlow the flag is set on the client and on the server alike.
		assertEquals(1, world.player.getPersistentData().getDouble("CaldeTo"));
		Play.key(world, "k");
		assertEquals(0, world.client.getPersistentData().getDouble("CaldeTo"));
		world.sneak(true);
		Play.key(world, "k");
		// While sneaking, k opens the panel screen instead of toggling the HUD.
		assertTrue(world.mc.f_91080_ instanceof PanelGUIScreen);
	}

	@Test
	void rShowsTheNextSkillWithRotationAndTheCurrentOneWithout() {
		World world = Play.world();
		Play.set(world, v -> v.MagneticFieldRotationW = 1);
		Play.key(world, "r");
		Play.key(world, "r");
		// With rotation the second press shows the next skill, the one at index 2.
		assertEquals("[action bar] 电流激发", Play.seen(world).get(1));
		Play.set(world, v -> v.MagneticFieldRotationW = 0);
		Play.key(world, "r");
		assertEquals("[action bar] 电流激发", Play.seen(world).get(0));
		// Without rotation, r only shows the current skill and the selection stays at 2.
		assertEquals(2, world.player.getPersistentData().getDouble("CaldeToSkill"));
	}

	@Test
	void jumpKeyDashesAlongTheLookForEnergy() {
		World world = Play.world();
		Play.set(world, v -> {
			v.Energy = 10;
			v.speed = 2;
		});
		Play.key(world, "jump");
		// The dash costs 2 Energy: 10 → 8.
		assertEquals(8, Play.vars(world.player).Energy);
		assertTrue(world.player.getPersistentData().getBoolean("huaxiang"));
		world.tick(1);
		assertEquals(2.5, world.player.getZ(), 1e-6);
		// One tick later z has moved to 2.5 while x stays at 0.5, so the dash follows the +z look,
		// scaled by speed 2.
		assertEquals(0.5, world.player.getX(), 1e-6);
	}

	@Test
	void dashWithFlightOnGlidesUntilItLands() {
		World world = Play.world();
		Play.set(world, v -> {
			v.Energy = 100;
			v.Flight = true;
		});
		world.effect(net.minecraft.world.effect.MobEffects.LEVITATION, 2, 0);
		world.tick(40);
		double height = world.player.getY() - Level.GROUND;
		// Levitation and 40 ticks lift the player more than 1 block, so the dash starts in the
		// air.
		assertTrue(height > 1, "height " + height);
		Play.key(world, "jump");
		world.tick(2);
		// Two ticks after the key the player is gliding, with the huaxiang flag set.
		assertTrue(world.player.isFallFlying() && world.player.getPersistentData().getBoolean("huaxiang"));
		world.tick(40);
		assertTrue(world.player.onGround());
		assertFalse(world.player.getPersistentData().getBoolean("huaxiang"));
		assertTrue(Play.vars(world.player).Energy < 99);
		// On landing the flag is cleared, Energy has been spent and the glide has carried the
		// player beyond z 5.
		assertTrue(world.player.getZ() > 5);
	}
}
