// Stand-in for Minecraft 1.20.1 (host API the mod calls): villager professions.
package net.minecraft.world.entity.npc;

import java.util.List;

public record VillagerProfession(String name) {
	public static final VillagerProfession ARMORER = new VillagerProfession("armorer");
	public static final VillagerProfession FARMER = new VillagerProfession("farmer");
	public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian");
	public static final VillagerProfession f_35594_ = LIBRARIAN;
	/**
	 * Three professions only; Minecraft has fifteen.
	 */
	public static final List<VillagerProfession> ALL = List.of(ARMORER, FARMER, LIBRARIAN);
}
