// Stand-in for Forge 1.20.1 (host API the mod calls): a capability key.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;
	private final Class<T> type;

	Capability(String name, Class<T> type) { this.name = name; this.type = type; }

	public String getName() { return name; }

	/** A fresh default instance, for holders that carry none of their own. */
	public T createDefault() {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create a default " + name, e);
		}
	}
}
