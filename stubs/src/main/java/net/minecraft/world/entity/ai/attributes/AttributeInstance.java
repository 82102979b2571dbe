// Stand-in for Minecraft 1.20.1 (host API the mod calls): one attribute's base value on an
// entity, and the amounts that modifiers (such as an effect's) add while they stand.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;
	private final Map<Object, Double> modifiers = new HashMap<>();

	public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

	public Attribute getAttribute() { return attribute; }
	public double getBaseValue() { return baseValue; }
	public double m_22115_() { return baseValue; }
	public void setBaseValue(double value) { baseValue = value; }
	public void m_22100_(double value) { setBaseValue(value); }
	public void addModifier(Object id, double amount) { modifiers.put(id, amount); }
	public void removeModifier(Object id) { modifiers.remove(id); }
	public double getValue() { return attribute.sanitizeValue(baseValue + modifiers.values().stream().mapToDouble(Double::doubleValue).sum()); }
}
