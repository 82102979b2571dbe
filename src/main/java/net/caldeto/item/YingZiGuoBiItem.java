/*
 * Item with 64 passed to m_41487_ and common rarity; no behaviour of its own.
 */
package net.caldeto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class YingZiGuoBiItem extends Item {
	public YingZiGuoBiItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
