// Stand-in for Forge 1.20.1 (host API the mod calls): the table behind one game registry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends Registry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<V, ResourceLocation> ids = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		super(key);
		this.key = key;
	}

	public ResourceKey<Registry<V>> getRegistryKey() { return key; }

	@Override
	public void register(ResourceLocation id, V value) {
		if (containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		super.register(id, value);
		ids.put(value, id);
	}

	/**
	 * Has no default entry for an unknown id, whereas Forge's item registry falls back to air.
	 */
	@Override public V getValue(ResourceLocation id) { return get(id); }
	@Override public ResourceLocation getKey(V value) { return ids.get(value); }
	@Override public Collection<V> getValues() { return entries().values(); }
}
