// Stand-in for Forge 1.20.1 (host API the mod calls): gives a player items.
package net.minecraftforge.items;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	/** Into the inventory; what does not fit drops at the player's feet. */
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		ItemStack rest = stack.copy();
		if (!player.getInventory().add(rest) && !player.level().isClientSide())
			player.displayClientMessage(Component.literal(rest + " dropped on the ground"), false);
	}
}
