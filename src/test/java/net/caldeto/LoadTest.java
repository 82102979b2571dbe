package net.caldeto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import host.World;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.init.CaldeToModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Job 1: the runner's loading path constructs the mod and fills its registers. */
class LoadTest {
	@Test
	void loadingFillsTheRegisters() {
		World world = new World(Path.of("target/test-run"));
		assertEquals("tiger_shark", world.loader.modId);
		assertEquals(CaldeToModSounds.LIGHTINGBOLT.get(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tiger_shark:lightingbolt")));
		assertEquals(CaldeToModParticleTypes.PENG.get(), ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("tiger_shark:peng")));
		assertTrue(world.loader.configFiles.get(0).toFile().isFile());
	}
}
