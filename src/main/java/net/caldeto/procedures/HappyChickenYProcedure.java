/*
 * Trades one HAPPY_CHICKEN item from a player's inventory for one COCO and one CHICKEN, and then
 * shows a chat message on the server. Non-players and players without the item get nothing.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.caldeto.init.CaldeToModItems;

public class HappyChickenYProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The contains check compares against a one-item stack of HAPPY_CHICKEN, and the removal
		// then takes at most one matching item from anywhere in the inventory.
		if (entity instanceof Player _playerHasItem
				&& _playerHasItem.m_150109_().m_36063_(new ItemStack(CaldeToModItems.HAPPY_CHICKEN.get()))) {
			if (entity instanceof Player _player)
				_player.m_150109_().m_36022_(
						p -> new ItemStack(CaldeToModItems.HAPPY_CHICKEN.get()).m_41720_() == p.m_41720_(),
						1, _player.f_36095_.m_39730_());
			if (entity instanceof Player _player) {
				// The stack is copied and its count set to 1, so exactly one item is handed out
				// per call.
				ItemStack _setstack = new ItemStack(CaldeToModItems.COCO.get()).m_41777_();
				_setstack.m_41764_(1);
				// giveItemToPlayer inserts into the inventory and drops what does not fit near the
				// player, so a full inventory still yields the reward.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(CaldeToModItems.CHICKEN.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// The false flag sends the literal message to chat rather than the action bar, and it
			// is sent only from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76\u4F60\u7684happychicken\u6765\u4E86"), false);
		}
	}
}
