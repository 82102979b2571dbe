// Stand-in for Forge 1.20.1 (host API the mod calls): a game registry.
package net.minecraftforge.registries;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	V getValue(ResourceLocation id);
	ResourceLocation getKey(V value);
	boolean containsKey(ResourceLocation id);
	Collection<V> getValues();
}
