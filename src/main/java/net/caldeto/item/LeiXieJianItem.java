/*
 * Sword item (1 passed to m_41487_, rare) with two hooks. Use runs LeiXieJianJiHuoProcedure on the
 * player after the base use. Each m_6883_ call runs LeiXieJianXuLiProcedure on the entity while
 * selected is true.
 */
package net.caldeto.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.caldeto.procedures.LeiXieJianJiHuoProcedure;
import net.caldeto.procedures.LeiXieJianXuLiProcedure;

/**
 * Using it starts the charge, which then climbs while the sword is held.
 */
public class LeiXieJianItem extends Item {
	public LeiXieJianItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The base result is returned unchanged; the procedure runs on every use, on either side.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		LeiXieJianJiHuoProcedure.execute(entity);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// The base call always runs first. The procedure runs only on calls where selected is
		// true, with no side check.
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected)
			LeiXieJianXuLiProcedure.execute(entity);
	}
}
