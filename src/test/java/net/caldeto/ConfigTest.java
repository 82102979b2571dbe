/*
 * Checks the config file the loader writes: a [CaldeTo] section holding thirteen default entries.
 * It also checks that hand edits reach the world's variables and game rules on relog, but only
 * once "Config Load" is true. Edits go through write, and the finally block puts the original text
 * back so later tests see the defaults.
 */
package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables.WorldVariables;

/** The config file and its copy into the world on login. */
class ConfigTest {
	@Test
	void fileHasTheCaldeToSectionWithItsThirteenDefaults() throws IOException {
		// Reads the first config file the loader registered.
		String text = Files.readString(Play.world().loader.configFiles.get(0));
		assertTrue(text.contains("[CaldeTo]"));
		for (String line : new String[] { "\"Destroy Terrain\" = false", "\"Keep strength\" = false", "\"Config Load\" = false", "SuperMobSpawn = 0.0", "\"Damage protection ratio\" = 10.0", "Damage = 1.0",
				"Practice = 100.0", "PracticeCD = 1.0", "MagneticTP = 2000.0", "PowerFlowTP = 1000.0", "CompleteRealmTP = 10.0", "MaxHeathUp = 0.0", "BreakBlock = 5.0" })
			assertTrue(text.contains(line), line);
	}

	@Test
	void handEditedFileReachesTheWorldOnLoginOnlyWithConfigLoadOn() throws IOException {
		World world = Play.world();
		Path file = world.loader.configFiles.get(0);
		String original = Files.readString(file);
		try {
			write(file, original.replace("Damage = 1.0", "Damage = 2.5").replace("SuperMobSpawn = 0.0", "SuperMobSpawn = 30.0").replace("\"Keep strength\" = false", "\"Keep strength\" = true"));
			world.relog();
			// With Config Load still false, the relog ignores the edits: Damage stays 1 and the
			// spawn rule stays 0.
			assertEquals(1, WorldVariables.get(world.level).Damage);
			assertEquals(0, world.level.getGameRules().getInt(CaldeToModGameRules.TIGER_SHARK_SPAWN));

			// Starts from the edited text, so the earlier changes stay and only Config Load flips.
			write(file, Files.readString(file).replace("\"Config Load\" = false", "\"Config Load\" = true"));
			world.relog();
			assertEquals(2.5, WorldVariables.get(world.level).Damage);
			// The client level receives the same 2.5 as the server level.
			assertEquals(2.5, WorldVariables.get(world.client.level()).Damage);
			assertEquals(30, world.level.getGameRules().getInt(CaldeToModGameRules.TIGER_SHARK_SPAWN));
			assertTrue(world.level.getGameRules().getBoolean(CaldeToModGameRules.KEEPHU));
			assertTrue(world.level.getGameRules().getBoolean(CaldeToModGameRules.TIGER_SHARK_LOAD));
		} finally {
			write(file, original);
		}
	}

	/** Writes the file as a player would, a moment after it was last read. */
	private static void write(Path file, String text) throws IOException {
		long before = file.toFile().lastModified();
		Files.writeString(file, text);
		// Moves the modification time 2000 ms past its old value instead of leaving it to the
		// clock, so the file reads as newer even when the write falls within the same timestamp.
		file.toFile().setLastModified(before + 2000);
	}
}
