/*
 * A plain item type whose only behaviour comes from properties set at construction.
 */
package net.caldeto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SDPowerItem extends Item {
	public SDPowerItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
