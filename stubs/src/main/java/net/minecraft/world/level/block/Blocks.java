// Stand-in for Minecraft 1.20.1 (host API the mod calls): blocks the mod names. Cave air has no
// item of its own, so its item form is air, as in the game.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

public class Blocks {
	public static final Block CAVE_AIR = new Block(Items.AIR);
	public static final Block f_50627_ = CAVE_AIR;
}
