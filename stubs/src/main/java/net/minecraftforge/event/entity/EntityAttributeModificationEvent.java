// Stand-in for Forge 1.20.1 (host API the mod calls): fired on the mod bus to add attributes to
// existing entity types.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) { add(type, attribute, attribute.getDefaultValue()); }

	public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
		AttributeSupplier.Builder builder = AttributeSupplier.builder();
		DefaultAttributes.getSupplier(type).values().forEach(builder::add);
		DefaultAttributes.put(type, builder.add(attribute, value).build());
	}
}
