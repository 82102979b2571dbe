/*
 * A neutral effect that runs MobeffectStartProcedure when applied and MobeffectXProcedure on every
 * tick it is active. No item can remove it.
 */
package net.caldeto.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.caldeto.procedures.MobeffectStartProcedure;
import net.caldeto.procedures.MobeffectXProcedure;

public class MobeffectMobEffect extends MobEffect {
	public MobeffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	/**
	 * Returning an empty list means no item, milk included, clears this effect. It has to run out
	 * or be removed by code.
	 */
	public List<ItemStack> getCurativeItems() {
		return new ArrayList<ItemStack>();
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// Calling the parent first keeps the base attribute-map handling before the start
		// procedure runs.
		super.m_6385_(entity, attributeMap, amplifier);
		MobeffectStartProcedure.execute(entity);
	}

	/**
	 * Returning true for every duration and amplifier makes m_6742_ run each tick rather than on a
	 * schedule.
	 */
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		MobeffectXProcedure.execute(entity);
	}
}
