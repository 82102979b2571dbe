// Stand-in for Minecraft 1.20.1 (host API the mod calls): the game's effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect MOVEMENT_SPEED = add("speed", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19596_ = MOVEMENT_SPEED;
	public static final MobEffect DAMAGE_BOOST = add("strength", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19600_ = DAMAGE_BOOST;
	public static final MobEffect HEAL = add("instant_health", MobEffectCategory.BENEFICIAL);
	public static final MobEffect REGENERATION = add("regeneration", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19605_ = REGENERATION;
	public static final MobEffect DAMAGE_RESISTANCE = add("resistance", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19606_ = DAMAGE_RESISTANCE;
	public static final MobEffect NIGHT_VISION = add("night_vision", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19611_ = NIGHT_VISION;
	public static final MobEffect WITHER = add("wither", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19615_ = WITHER;
	public static final MobEffect HEALTH_BOOST = add("health_boost", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19616_ = HEALTH_BOOST;
	public static final MobEffect SATURATION = add("saturation", MobEffectCategory.BENEFICIAL);
	public static final MobEffect f_19618_ = SATURATION;
	public static final MobEffect LEVITATION = add("levitation", MobEffectCategory.HARMFUL);
	public static final MobEffect f_19620_ = LEVITATION;

	private static MobEffect add(String name, MobEffectCategory category) {
		// Every effect here gets colour 0 and no attribute modifiers, unlike Minecraft, where
		// effects have their own colours and speed and strength add attribute modifiers.
		MobEffect effect = new MobEffect(category, 0);
		ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
		return effect;
	}
}
