// Stand-in for Minecraft 1.20.1 (host API the mod calls): one trade a villager offers.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemStack costA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
	@Override public String toString() { return costA + (costB.isEmpty() ? "" : " + " + costB) + " -> " + result; }
}
