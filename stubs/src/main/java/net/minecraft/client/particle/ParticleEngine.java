// Stand-in for Minecraft 1.20.1 (host API the mod calls): makes particles through their
// registered providers, ticks them, and counts what was spawned per type.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	private final Map<String, Integer> counts = new LinkedHashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// The sprite set only gives the type's name; Minecraft gives loaded sprites.
		String name = ForgeRegistries.PARTICLE_TYPES.getKey(type).toString();
		providers.put(type, registration.create(() -> name));
	}

	public boolean hasProvider(ParticleType<?> type) { return providers.containsKey(type); }

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void createParticle(ParticleOptions options, ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
		counts.merge(ForgeRegistries.PARTICLE_TYPES.getKey(options.getType()).toString(), 1, Integer::sum);
		ParticleProvider provider = providers.get(options.getType());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, dx, dy, dz);
		if (particle != null)
			particles.add(particle);
	}

	public void tick() {
		particles.forEach(Particle::m_5989_);
		particles.removeIf(p -> !p.isAlive());
	}

	public Map<String, Integer> takeCounts() {
		Map<String, Integer> taken = new LinkedHashMap<>(counts);
		counts.clear();
		return taken;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
