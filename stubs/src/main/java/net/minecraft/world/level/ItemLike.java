// Stand-in for Minecraft 1.20.1 (host API the mod calls): anything with an item form.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
	default Item m_5456_() { return asItem(); }
}
