/*
 * Restocks a player's open vending menu. For each of menu slots 1 to 4 it rolls a number from 1 to
 * 5, places one item chosen by that roll into the slot, and records a price on the placed stack
 * under the custom-data key "Money". The only state carried between passes is the slot index,
 * which starts at 1 and rises by one per pass. The menu is reached through the player's open
 * container, so nothing is placed unless that container implements the mod's menu accessor.
 */
package net.caldeto.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMenus;

public class VendingMachineReloadProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Random holds the roll as a double, and the branches compare it to whole numbers; since
		// one roll yields one value from 1 to 5, exactly one branch runs per pass.
		double Random = 0;
		// increase is the menu slot index, cast to int on use; the four passes write slots 1, 2, 3
		// and 4, so slot 0 is never changed here.
		double increase = 0;
		increase = 1;
		// Fill menu slots 1-4 with a random item, each tagged with its "Money" price
		for (int index0 = 0; index0 < 4; index0++) {
			// Mth.nextInt includes both bounds, giving five outcomes, and a new RandomSource is
			// created for every roll.
			Random = Mth.nextInt(RandomSource.create(), 1, 5);
			// A roll of 1 stocks a durian priced at 50, while rolls 2 to 5 each stock a coat
			// chestplate priced at 5000.
			if (Random == 1) {
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					ItemStack _setstack1 = new ItemStack(CaldeToModItems.DURIAN.get()).copy();
					_setstack1.setCount(1);
					_menu.getSlots().get((int) (increase)).set(_setstack1);
					// broadcastChanges pushes the changed slot out to the open menu's listeners.
					_player.containerMenu.broadcastChanges();
				}
				{
					String _tagName = "Money";
					double _tagValue = 50;
					// The price is written onto the stack read back from the slot just filled, so
					// it lands on the placed copy; when the entity is not a player with an
					// accessor menu, the target is ItemStack.EMPTY instead.
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getSlots().get(Integer.valueOf((int) (increase))).getItem() : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			if (Random == 2) {
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					ItemStack _setstack4 = new ItemStack(CaldeToModItems.BLACK_COAT_CHESTPLATE.get()).copy();
					_setstack4.setCount(1);
					_menu.getSlots().get((int) (increase)).set(_setstack4);
					_player.containerMenu.broadcastChanges();
				}
				{
					String _tagName = "Money";
					double _tagValue = 5000;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getSlots().get(Integer.valueOf((int) (increase))).getItem() : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			if (Random == 3) {
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					ItemStack _setstack7 = new ItemStack(CaldeToModItems.RED_COAT_CHESTPLATE.get()).copy();
					_setstack7.setCount(1);
					_menu.getSlots().get((int) (increase)).set(_setstack7);
					_player.containerMenu.broadcastChanges();
				}
				{
					String _tagName = "Money";
					double _tagValue = 5000;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getSlots().get(Integer.valueOf((int) (increase))).getItem() : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			if (Random == 4) {
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					ItemStack _setstack10 = new ItemStack(CaldeToModItems.WHITE_COAT_CHESTPLATE.get()).copy();
					_setstack10.setCount(1);
					_menu.getSlots().get((int) (increase)).set(_setstack10);
					_player.containerMenu.broadcastChanges();
				}
				{
					String _tagName = "Money";
					double _tagValue = 5000;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getSlots().get(Integer.valueOf((int) (increase))).getItem() : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			if (Random == 5) {
				if (entity instanceof Player _player && _player.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu) {
					ItemStack _setstack13 = new ItemStack(CaldeToModItems.GREEN_COAT_CHESTPLATE.get()).copy();
					_setstack13.setCount(1);
					_menu.getSlots().get((int) (increase)).set(_setstack13);
					_player.containerMenu.broadcastChanges();
				}
				{
					String _tagName = "Money";
					double _tagValue = 5000;
					CustomData.update(DataComponents.CUSTOM_DATA,
							(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof CaldeToModMenus.MenuAccessor _menu ? _menu.getSlots().get(Integer.valueOf((int) (increase))).getItem() : ItemStack.EMPTY),
							tag -> tag.putDouble(_tagName, _tagValue));
				}
			}
			// The index advances only after all branches, so whichever branch ran in a pass writes
			// to that pass's slot.
			increase = increase + 1;
		}
	}
}
