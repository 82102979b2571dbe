// Stand-in for Minecraft 1.20.1 (host API the mod calls): a namespaced id.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
	private final String namespace, path;

	/**
	 * Accepts any characters; the game's constructor throws ResourceLocationException on invalid
	 * ones.
	 */
	public ResourceLocation(String id) {
		int i = id.indexOf(':');
		this.namespace = i < 0 ? "minecraft" : id.substring(0, i);
		this.path = i < 0 ? id : id.substring(i + 1);
	}

	public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

	/** The later name of the one-argument constructor. */
	public static ResourceLocation parse(String id) { return new ResourceLocation(id); }

	public static ResourceLocation tryParse(String id) {
		return id.matches("([a-z0-9_.-]+:)?[a-z0-9_./-]+") ? new ResourceLocation(id) : null;
	}

	public static ResourceLocation m_135820_(String id) { return tryParse(id); }

	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	@Override public String toString() { return namespace + ":" + path; }
	@Override public boolean equals(Object o) { return o instanceof ResourceLocation r && r.namespace.equals(namespace) && r.path.equals(path); }
	@Override public int hashCode() { return toString().hashCode(); }
	/**
	 * The game orders by path before namespace.
	 */
	@Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
