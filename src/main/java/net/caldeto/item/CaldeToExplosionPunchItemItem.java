/*
 * On use, the item runs one of two procedures, chosen by m_6144_ on the using player, and returns
 * the base result unchanged.
 */
package net.caldeto.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.caldeto.procedures.CaldeToExplosionPunchItemDProcedure;
import net.caldeto.procedures.CaldeToExplosionPunchItemYProcedure;

/**
 * Using it charges the explosion punch; using it while sneaking fires the explosion barrage.
 */
public class CaldeToExplosionPunchItemItem extends Item {
	public CaldeToExplosionPunchItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is taken before either procedure runs, so what the procedures do does
		// not change what is returned.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		if (entity.m_6144_())
			CaldeToExplosionPunchItemDProcedure.execute(world, entity);
		else
			CaldeToExplosionPunchItemYProcedure.execute(world, entity);
		return ar;
	}
}
