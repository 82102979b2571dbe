/*
 * A neutral effect whose tick check passes only when the remaining duration is a multiple of 20
 * (40 passes, 39 does not), and it heals 1 whatever the amplifier.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Cells recombine: the holder heals one health each second.
 */
public class CellRecombinationEffectMobEffect extends MobEffect {
	public CellRecombinationEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

	public boolean m_6584_(int duration, int amplifier) {
		return duration % 20 == 0;
	}

	public void m_6742_(LivingEntity entity, int amplifier) {
		entity.m_5634_(1);
	}
}
