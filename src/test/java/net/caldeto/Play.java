package net.caldeto;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;

import host.World;
import net.caldeto.network.CaldeToModVariables;
import net.minecraft.world.entity.player.Player;

/** Test helper: a fresh world per test, and the player variables of each side. */
final class Play {
	private Play() {
	}

	static World world() { return new World(Path.of("target/test-run")); }

	static CaldeToModVariables.PlayerVariables vars(Player player) { return player.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null); }

	/** Changes the server player's variables and sends them to the client, as procedures do. */
	static void set(World world, Consumer<CaldeToModVariables.PlayerVariables> change) {
		world.onServer(() -> {
			change.accept(vars(world.player));
			vars(world.player).syncPlayerVariables(world.player);
		});
	}

	static void key(World world, String name) { world.press(world.key(name)); }

	static void click(World world, int button) {
		world.click(world.buttons().get(button));
	}

	static List<String> seen(World world) { return world.mc.takeSeen(); }
}
