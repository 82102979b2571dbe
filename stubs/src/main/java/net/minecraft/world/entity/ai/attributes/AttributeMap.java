// Stand-in for Minecraft 1.20.1 (host API the mod calls): the attributes of one entity.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	/**
	 * Every supplier attribute gets an instance up front; Minecraft creates instances lazily on
	 * lookup.
	 */
	public AttributeMap(AttributeSupplier supplier) { supplier.values().forEach((a, v) -> instances.put(a, new AttributeInstance(a, v))); }

	public boolean hasAttribute(Attribute attribute) { return instances.containsKey(attribute); }
	public boolean m_22171_(Attribute attribute) { return hasAttribute(attribute); }
	public AttributeInstance getInstance(Attribute attribute) { return instances.get(attribute); }
	public Map<Attribute, AttributeInstance> all() { return instances; }
}
