// Stand-in for Minecraft 1.20.1 (host API the mod calls): one attribute's base value on an entity.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }

	public Attribute getAttribute() { return attribute; }
	public double getBaseValue() { return baseValue; }
	public double m_22115_() { return baseValue; }
	public void setBaseValue(double value) { baseValue = value; }
	public void m_22100_(double value) { setBaseValue(value); }
	public double getValue() { return attribute.sanitizeValue(baseValue); }
}
