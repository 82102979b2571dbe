package net.caldeto.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.caldeto.procedures.GongfaXLProcedure;

/**
 * Cultivation book: using it with an empty off hand awakens a player who has no power yet.
 */
public class DaMoJingItem extends Item {
	public DaMoJingItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		GongfaXLProcedure.execute(world, entity);
		return ar;
	}
}
