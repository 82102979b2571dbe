/*
 * Subtracts the Money value stored on the item in menu slot 2 from the Money stored on the item in
 * slot 0, and writes the difference back into slot 0's custom data.
 */
package net.caldeto.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.caldeto.init.CaldeToModMenus;

public class VendingMachineGui2OutProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slot 0 is read again inside the update, and slot 2 is only read, never changed. A
		// missing tag reads 0 and no lower limit is applied, so 50 minus 12.5 stores 37.5 and 10
		// minus 15 stores -5.
		CustomData.update(DataComponents.CUSTOM_DATA,
				(entity instanceof Player _plr ? _plr.containerMenu instanceof CaldeToModMenus.MenuAccessor _mi ? _mi.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY),
				tag -> tag.putDouble("Money", ((entity instanceof Player _plr ? _plr.containerMenu instanceof CaldeToModMenus.MenuAccessor _mi ? _mi.getSlots().get(0).getItem() : ItemStack.EMPTY : ItemStack.EMPTY))
						.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(("Money")) - ((entity instanceof Player _plr1 && _plr1.containerMenu instanceof CaldeToModMenus.MenuAccessor _mi ? _mi.getSlots().get(2).getItem() : ItemStack.EMPTY))
								.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble(("Money"))));
	}
}
