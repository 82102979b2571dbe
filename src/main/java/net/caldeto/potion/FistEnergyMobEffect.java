/*
 * Declares a neutral-category mob effect that passes -1 as its color and adds no behavior.
 */
package net.caldeto.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FistEnergyMobEffect extends MobEffect {
	public FistEnergyMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}

}
