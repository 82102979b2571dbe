/*
 * Single-stack item that triggers ThunderPunchHitProcedure when it strikes an entity.
 */
package net.caldeto.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.caldeto.procedures.ThunderPunchHitProcedure;

public class ThunderPunchItem extends Item {
	public ThunderPunchItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	/**
	 * First takes the parent's hit result, then runs the procedure with the struck entity and its
	 * level. The parent's value is returned unchanged, so the procedure never changes it.
	 */
	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		ThunderPunchHitProcedure.execute(entity.m_9236_(), entity);
		return retval;
	}
}
