/*
 * Builds the price label for the item in menu slot 1: its Money value with at most two decimals
 * and a "$" suffix.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.caldeto.init.CaldeToModMenus;

public class VendingMachineGui1MoneyTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-player, a player in another menu, or an item without Money all read 0.0 and show
		// "0$". A value of 3.456 rounds to "3.46$".
		return ((new DecimalFormat(("##.##"))
				.format(((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CaldeToModMenus.MenuAccessor _mi ? _mi.getSlots().get(1).getItem()
						: ItemStack.EMPTY)).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(("Money")))) + "$");
	}
}
