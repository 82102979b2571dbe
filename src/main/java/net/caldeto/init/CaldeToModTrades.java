/*
 * Adds three mod items to the first-level trade list of one villager profession, using Forge's
 * villager trades event.
 */
package net.caldeto.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CaldeToModTrades {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		// The event fires once per profession, so this check limits the additions to the single
		// profession f_35594_.
		if (event.getType() == VillagerProfession.f_35594_) {
			// Each listing takes two cost stacks and one result, with up to 10 uses, 15 experience
			// per trade and a 0.05 price multiplier. Here both cost stacks are f_42517_.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42517_), new ItemStack(Items.f_42517_), new ItemStack(CaldeToModItems.DA_MO_JING.get()), 10, 15, 0.05f));
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42517_), new ItemStack(Items.f_42517_), new ItemStack(CaldeToModItems.ZHONG_JI_WU_LIANG_QI_GONG.get()), 10, 15, 0.05f));
			// This listing differs from the two above in that its second cost is f_42614_ rather
			// than another f_42517_.
			event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.f_42517_), new ItemStack(Items.f_42614_), new ItemStack(CaldeToModItems.HUANG_JI_JING_SHI.get()), 10, 15, 0.05f));
		}
	}
}
