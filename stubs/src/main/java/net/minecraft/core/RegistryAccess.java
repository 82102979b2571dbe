// Stand-in for Minecraft 1.20.1 (host API the mod calls): the data-driven registries of a world.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	/**
	 * The game's RegistryAccess has no such method; here registries are added after construction.
	 */
	public <T> void add(ResourceKey<? extends Registry<T>> key, Registry<T> registry) { registries.put(key, registry); }

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
		Registry<T> registry = (Registry<T>) registries.get(key);
		if (registry == null)
			throw new IllegalStateException("Missing registry: " + key.location());
		return registry;
	}
	public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<? extends T>> key) { return registryOrThrow(key); }
}
