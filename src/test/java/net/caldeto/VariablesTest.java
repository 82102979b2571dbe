/*
 * Checks that player variables outlast a relog and a respawn and reach the client, that the
 * capability and data-attachment lookups return one shared object, and that world variables reach
 * the client level and survive a relog. Values are written on the server and read through
 * world.player, world.client and the two levels.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.network.CaldeToModVariables;
import net.caldeto.network.CaldeToModVariables.WorldVariables;

/** Player and world variables, saved, kept and synced. */
class VariablesTest {
	@Test
	void playerVariablesSurviveRelogAndRespawn() {
		World world = Play.world();
		Play.set(world, v -> {
			v.PowerFlow = 300;
			v.Skill1 = "飞行";
			v.NightVision = true;
		});
		world.relog();
		assertEquals(300, Play.vars(world.player).PowerFlow);
		assertEquals("飞行", Play.vars(world.player).Skill1);
		assertEquals(300, Play.vars(world.client).PowerFlow);

		world.die();
		world.respawn();
		// The values are carried over (death resets are KeepdeadProcedure's, tested in ProgressTest).
		assertEquals("飞行", Play.vars(world.player).Skill1);
		assertEquals(true, Play.vars(world.client).NightVision);
	}

	@Test
	void bothAccessPathsShareOneCopyThatReachesTheClient() {
		World world = Play.world();
		assertSame(Play.vars(world.player), world.player.getData(CaldeToModVariables.PLAYER_VARIABLES));
		world.onServer(() -> {
			world.player.getData(CaldeToModVariables.PLAYER_VARIABLES).Energy = 42;
			world.player.getData(CaldeToModVariables.PLAYER_VARIABLES).markSyncDirty();
		});
		// markSyncDirty only flags the change: the client still reads 0 until the next tick sends
		// the 42.
		assertEquals(0, Play.vars(world.client).Energy);
		world.tick(1);
		assertEquals(42, Play.vars(world.client).Energy);

		world.onServer(() -> {
			WorldVariables.get(world.level).Damage = 7;
			WorldVariables.get(world.level).syncData(world.level);
		});
		// syncData sends at once, so the client level reads 7 without a tick.
		assertEquals(7, WorldVariables.get(world.client.level()).Damage);
		world.relog();
		assertEquals(7, WorldVariables.get(world.level).Damage);
	}
}
