// Stand-in for Forge 1.20.1 (host API the mod calls): fired when an object is made, so mods can
// attach capability providers to it.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) { this.object = object; }

	public T getObject() { return object; }
	public void addCapability(ResourceLocation key, ICapabilityProvider provider) { caps.put(key, provider); }
	public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
}
