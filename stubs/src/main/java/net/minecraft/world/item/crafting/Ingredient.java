// Stand-in for Minecraft 1.20.1 (host API the mod calls): what repairs or crafts something.
package net.minecraft.world.item.crafting;

public class Ingredient {
	public static final Ingredient f_43901_ = new Ingredient();
}
