package net.caldeto.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * Skill item: lighting bolt. It has no behaviour of its own.
 */
public class LightingBoltItemItem extends Item {
	public LightingBoltItemItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}
}
