// Stand-in for Minecraft 1.20.1 (host API the mod calls): the player's own inventory screen.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final Container craftSlots = () -> 4;

	public InventoryMenu(Inventory inventory) { super(null, 0); }

	public Container m_39730_() { return craftSlots; }
	@Override public boolean m_6875_(Player player) { return true; }
	@Override public ItemStack m_7648_(Player player, int index) { return ItemStack.EMPTY; }
}
