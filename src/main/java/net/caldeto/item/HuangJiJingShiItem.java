package net.caldeto.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.caldeto.procedures.GongfaXLProcedure;
import net.caldeto.procedures.HuangJiJingShiShuProcedure;

/**
 * Cultivation book. Using it with an empty off hand awakens a player who has no power yet;
 * otherwise the player reads it, and finishing reading gives rotation and power flow.
 */
public class HuangJiJingShiItem extends Item {
	public HuangJiJingShiItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		GongfaXLProcedure.execute(world, entity);
		entity.m_6672_(hand);
		return ar;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		return 40;
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		HuangJiJingShiShuProcedure.execute(entity);
		return retval;
	}
}
