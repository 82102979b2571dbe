// Stand-in for Minecraft 1.20.1 (host API the mod calls): id -> value table of one registry.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	/**
	 * This stub never freezes and accepts registration at any time; the game's registries throw
	 * once frozen.
	 */
	public void register(ResourceLocation id, T value) { byId.put(id, value); }
	public T get(ResourceLocation id) { return byId.get(id); }
	public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
	public Map<ResourceLocation, T> entries() { return byId; }

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> id) {
		T value = byId.get(id.location());
		if (value == null)
			throw new IllegalStateException("Missing key in " + key.location() + ": " + id.location());
		return new Holder.Reference<>(id, value);
	}
	public Holder.Reference<T> m_246971_(ResourceKey<T> id) { return getHolderOrThrow(id); }
}
