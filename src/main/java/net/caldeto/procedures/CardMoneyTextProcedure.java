/*
 * Formats an item's stored Money value with at most two decimals and appends a yen sign; missing
 * data shows as 0.
 */
package net.caldeto.procedures;

import java.text.DecimalFormat;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class CardMoneyTextProcedure {
	public static String execute(ItemStack itemstack) {
		return new DecimalFormat("##.##")
				.format(itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("Money"))
				+ "\u00A5";
	}
}
