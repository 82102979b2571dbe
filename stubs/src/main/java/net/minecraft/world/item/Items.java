// Stand-in for Minecraft 1.20.1 (host API the mod calls): the game's items the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item AIR = add("air");
	public static final Item BOOK = add("book");
	public static final Item f_42517_ = BOOK;
	public static final Item WRITABLE_BOOK = add("writable_book");
	public static final Item f_42614_ = WRITABLE_BOOK;
	public static final Item GOLD_INGOT = add("gold_ingot");

	private static Item add(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
