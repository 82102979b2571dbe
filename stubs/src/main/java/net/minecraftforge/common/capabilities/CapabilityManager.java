// Stand-in for Forge 1.20.1 (host API the mod calls): one Capability object per type.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

public class CapabilityManager {
	private static final Map<Class<?>, Capability<?>> CAPS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static synchronized <T> Capability<T> get(CapabilityToken<T> token) {
		Class<T> type = token.getType();
		return (Capability<T>) CAPS.computeIfAbsent(type, t -> new Capability<>(t.getName(), type));
	}
}
