/*
 * Item with 1 passed to m_41487_ and common rarity; it adds no behaviour of its own.
 */
package net.caldeto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PunchItem extends Item {
	public PunchItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
