// Stand-in for Minecraft 1.20.1 (host API the mod calls): the game's attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute MAX_HEALTH = add("generic.max_health", 20, 1, 1024);
	public static final Attribute f_22276_ = MAX_HEALTH;
	public static final Attribute FOLLOW_RANGE = add("generic.follow_range", 32, 0, 2048);
	public static final Attribute KNOCKBACK_RESISTANCE = add("generic.knockback_resistance", 0, 0, 1);
	public static final Attribute f_22278_ = KNOCKBACK_RESISTANCE;
	public static final Attribute MOVEMENT_SPEED = add("generic.movement_speed", 0.7, 0, 1024);
	public static final Attribute FLYING_SPEED = add("generic.flying_speed", 0.4, 0, 1024);
	public static final Attribute f_22280_ = FLYING_SPEED;
	public static final Attribute ATTACK_DAMAGE = add("generic.attack_damage", 2, 0, 2048);
	public static final Attribute f_22281_ = ATTACK_DAMAGE;
	public static final Attribute ATTACK_KNOCKBACK = add("generic.attack_knockback", 0, 0, 5);
	public static final Attribute f_22282_ = ATTACK_KNOCKBACK;
	public static final Attribute ATTACK_SPEED = add("generic.attack_speed", 4, 0, 1024);
	public static final Attribute ARMOR = add("generic.armor", 0, 0, 30);
	public static final Attribute f_22284_ = ARMOR;
	public static final Attribute ARMOR_TOUGHNESS = add("generic.armor_toughness", 0, 0, 20);
	public static final Attribute f_22285_ = ARMOR_TOUGHNESS;
	public static final Attribute JUMP_STRENGTH = add("horse.jump_strength", 0.7, 0, 2);
	public static final Attribute f_22288_ = JUMP_STRENGTH;

	private static Attribute add(String name, double defaultValue, double min, double max) {
		// Nothing here is marked syncable, whereas Minecraft syncs many of these to clients, such
		// as max health and movement speed.
		Attribute attribute = new RangedAttribute("attribute.name." + name, defaultValue, min, max);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation(name), attribute);
		return attribute;
	}
}
