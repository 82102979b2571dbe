/*
 * Adjusts the attribute values of a non-player living entity, scaled by the amplifier of its
 * CaldeToModMobEffects.MOBEFFECT instance. Every block follows the same guarded pattern. It checks
 * with m_22171_ that the entity's m_21204_() map has the attribute, reads the current value with
 * m_22115_, computes a new one and writes it back with m_22100_, so attributes the entity lacks
 * are skipped. The amplifier counts as 0 when the effect is absent. Nothing here undoes the
 * changes, so each extra call stacks on the values the last call left.
 */
package net.caldeto.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.ForgeMod;
import net.caldeto.init.CaldeToModMobEffects;

/**
 * Changes the attributes of any non-player living entity according to the level of its
 * CaldeToModMobEffects.MOBEFFECT; players are never changed here.
 */
public class MobeffectStartProcedure {
	/**
	 * A null input or a player returns without changes. Every other entity goes through instanceof
	 * LivingEntity tests, so a non-living entity passes the player check, fails every attribute
	 * guard and is left as it is.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof Player)) {
			// Additive step for Attributes.f_22284_: new value = old + amplifier. With the effect
			// at amplifier 2 and an old value of 4, the value written is 6. At amplifier 0, or
			// without the effect, the value is unchanged.
			if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22284_)))) {
				(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_)
						? _livEnt2.m_21051_(Attributes.f_22284_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22284_))
								? (entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22284_)
										? _livEnt4.m_21051_(Attributes.f_22284_).m_22115_()
										: 0)
								: 0)
								+ ((entity instanceof LivingEntity _livEnt5
										&& _livEnt5.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt5.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_() : 0));
			}
			// Same additive rule for Attributes.f_22285_, with no random factor.
			if (((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22285_)))) {
				(entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22285_)
						? _livEnt7.m_21051_(Attributes.f_22285_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(Attributes.f_22285_))
								? (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(Attributes.f_22285_)
										? _livEnt9.m_21051_(Attributes.f_22285_).m_22115_()
										: 0)
								: 0)
								+ ((entity instanceof LivingEntity _livEnt10
										&& _livEnt10.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt10.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_() : 0));
			}
			// For Attributes.f_22281_, only the amplifier is multiplied, by a random integer from
			// Mth.m_216271_ with bounds 1 and 10; the old value is not scaled. The integer comes
			// from a new RandomSource on each call. Amplifier 3 with a roll of 4 and an old value
			// of 2 gives 2 + 12 = 14.
			if (((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21204_().m_22171_(Attributes.f_22281_)))) {
				(entity instanceof LivingEntity _livEnt12 && _livEnt12.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt12.m_21051_(Attributes.f_22281_) : null)
						.m_22100_(((entity instanceof LivingEntity _livEnt13 && _livEnt13.m_21204_().m_22171_(Attributes.f_22281_))
								? (entity instanceof LivingEntity _livEnt14 && _livEnt14.m_21204_().m_22171_(Attributes.f_22281_)
										? _livEnt14.m_21051_(Attributes.f_22281_).m_22115_()
										: 0)
								: 0)
								+ ((entity instanceof LivingEntity _livEnt15
										&& _livEnt15.m_21023_(CaldeToModMobEffects.MOBEFFECT.get()))
												? _livEnt15.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
												: 0)
										* Mth.m_216271_(RandomSource.m_216327_(), 1, 10));
			}
			// Attributes.f_22276_ uses the same shape with bounds 1 and 100, so the added amount
			// swings much wider: amplifier 1 adds anywhere from 1 to 100, depending on the roll.
			if (((entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(Attributes.f_22276_)))) {
				(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21204_().m_22171_(Attributes.f_22276_)
						? _livEnt17.m_21051_(Attributes.f_22276_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(Attributes.f_22276_))
								? (entity instanceof LivingEntity _livEnt19 && _livEnt19.m_21204_().m_22171_(Attributes.f_22276_)
										? _livEnt19.m_21051_(Attributes.f_22276_).m_22115_()
										: 0)
								: 0)
								+ ((entity instanceof LivingEntity _livEnt20
										&& _livEnt20.m_21023_(CaldeToModMobEffects.MOBEFFECT.get())) ? _livEnt20.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_() : 0)
										* Mth.m_216271_(RandomSource.m_216327_(), 1, 100));
			}
			// Multiplicative step for the ForgeMod.SWIM_SPEED attribute: new value = old × (1 +
			// amplifier / 100.0). The 100.0 literal forces double division, so amplifier 5 scales
			// an old value of 1.0 to 1.05 instead of losing the fraction to integer division.
			if (((entity instanceof LivingEntity _livEnt21 && _livEnt21.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())))) {
				(entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())
						? _livEnt22.m_21051_(ForgeMod.SWIM_SPEED.get())
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt23 && _livEnt23.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get()))
								? (entity instanceof LivingEntity _livEnt24 && _livEnt24.m_21204_().m_22171_(ForgeMod.SWIM_SPEED.get())
										? _livEnt24.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22115_()
										: 0)
								: 0)
								* (1
										+ ((entity instanceof LivingEntity _livEnt25
												&& _livEnt25.m_21023_(CaldeToModMobEffects.MOBEFFECT.get()))
														? _livEnt25.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
														: 0)
												/ 100.0));
			}
			// Attributes.f_22280_ gets the same percentage scaling; an old value of 0 stays 0
			// whatever the amplifier.
			if (((entity instanceof LivingEntity _livEnt26 && _livEnt26.m_21204_().m_22171_(Attributes.f_22280_)))) {
				(entity instanceof LivingEntity _livEnt27 && _livEnt27.m_21204_().m_22171_(Attributes.f_22280_)
						? _livEnt27.m_21051_(Attributes.f_22280_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt28 && _livEnt28.m_21204_().m_22171_(Attributes.f_22280_))
								? (entity instanceof LivingEntity _livEnt29 && _livEnt29.m_21204_().m_22171_(Attributes.f_22280_)
										? _livEnt29.m_21051_(Attributes.f_22280_).m_22115_()
										: 0)
								: 0)
								* (1
										+ ((entity instanceof LivingEntity _livEnt30
												&& _livEnt30.m_21023_(CaldeToModMobEffects.MOBEFFECT.get()))
														? _livEnt30.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
														: 0)
												/ 100.0));
			}
			// Percentage scaling again, here for Attributes.f_22288_.
			if (((entity instanceof LivingEntity _livEnt31 && _livEnt31.m_21204_().m_22171_(Attributes.f_22288_)))) {
				(entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(Attributes.f_22288_)
						? _livEnt32.m_21051_(Attributes.f_22288_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21204_().m_22171_(Attributes.f_22288_))
								? (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21204_().m_22171_(Attributes.f_22288_)
										? _livEnt34.m_21051_(Attributes.f_22288_).m_22115_()
										: 0)
								: 0)
								* (1
										+ ((entity instanceof LivingEntity _livEnt35
												&& _livEnt35.m_21023_(CaldeToModMobEffects.MOBEFFECT.get()))
														? _livEnt35.m_21124_(CaldeToModMobEffects.MOBEFFECT.get()).m_19564_()
														: 0)
												/ 100.0));
			}
			// Attributes.f_22278_ gets a flat +1 that ignores the effect's amplifier.
			if (((entity instanceof LivingEntity _livEnt36 && _livEnt36.m_21204_().m_22171_(Attributes.f_22278_)))) {
				(entity instanceof LivingEntity _livEnt37 && _livEnt37.m_21204_().m_22171_(Attributes.f_22278_)
						? _livEnt37.m_21051_(Attributes.f_22278_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt38 && _livEnt38.m_21204_().m_22171_(Attributes.f_22278_))
								? (entity instanceof LivingEntity _livEnt39 && _livEnt39.m_21204_().m_22171_(Attributes.f_22278_)
										? _livEnt39.m_21051_(Attributes.f_22278_).m_22115_()
										: 0)
								: 0)
								+ 1);
			}
			// Attributes.f_22282_ gets a flat +0.1, also independent of the amplifier, so it grows
			// by 0.1 on every call.
			if (((entity instanceof LivingEntity _livEnt41 && _livEnt41.m_21204_().m_22171_(Attributes.f_22282_)))) {
				(entity instanceof LivingEntity _livEnt42 && _livEnt42.m_21204_().m_22171_(Attributes.f_22282_)
						? _livEnt42.m_21051_(Attributes.f_22282_)
						: null)
						.m_22100_(((entity instanceof LivingEntity _livEnt43 && _livEnt43.m_21204_().m_22171_(Attributes.f_22282_))
								? (entity instanceof LivingEntity _livEnt44 && _livEnt44.m_21204_().m_22171_(Attributes.f_22282_)
										? _livEnt44.m_21051_(Attributes.f_22282_).m_22115_()
										: 0)
								: 0)
								+ 0.1);
			}
		}
	}
}
