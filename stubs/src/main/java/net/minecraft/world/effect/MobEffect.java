// Stand-in for Minecraft 1.20.1 (host API the mod calls): a status effect. The game's own
// wither, regeneration and instant health tick and Health Boost raises max health as in the game;
// other effects act through their holders.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
	private final MobEffectCategory category;
	private final int color;

	protected MobEffect(MobEffectCategory category, int color) { this.category = category; this.color = color; }

	public MobEffectCategory getCategory() { return category; }
	public ResourceLocation getId() { return ForgeRegistries.MOB_EFFECTS.getKey(this); }
	public String getDescriptionId() { return "effect." + getId().getNamespace() + "." + getId().getPath(); }

	/** Whether applyEffectTick runs at this remaining duration. */
	public boolean m_6584_(int duration, int amplifier) {
		if (this == MobEffects.WITHER)
			return duration % Math.max(1, 40 >> amplifier) == 0;
		if (this == MobEffects.REGENERATION)
			return duration % Math.max(1, 50 >> amplifier) == 0;
		return this == MobEffects.HEAL && duration >= 1;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		if (this == MobEffects.WITHER)
			entity.hurt(new DamageSource(entity.level().holderOrThrow(DamageTypes.WITHER)), 1);
		if (this == MobEffects.REGENERATION)
			entity.heal(1);
		if (this == MobEffects.HEAL && entity.isInvertedHealAndHarm())
			entity.hurt(new DamageSource(entity.level().holderOrThrow(DamageTypes.MAGIC)), 6 << amplifier);
		else if (this == MobEffects.HEAL)
			entity.heal(4 << amplifier);
	}

	/** Health Boost adds 4 max health a level while it lasts. */
	public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		if (this == MobEffects.HEALTH_BOOST && attributes.hasAttribute(Attributes.MAX_HEALTH))
			attributes.getInstance(Attributes.MAX_HEALTH).addModifier(this, 4 * (amplifier + 1));
	}

	/** When Health Boost ends, health is cut back to the max. */
	public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {
		if (this == MobEffects.HEALTH_BOOST && attributes.hasAttribute(Attributes.MAX_HEALTH)) {
			attributes.getInstance(Attributes.MAX_HEALTH).removeModifier(this);
			entity.setHealth(Math.min(entity.getHealth(), entity.getMaxHealth()));
		}
	}

	public List<ItemStack> getCurativeItems() { return new ArrayList<>(); }
}
