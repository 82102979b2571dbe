// Stand-in for Minecraft 1.20.1 (host API the mod calls): item rarities.
package net.minecraft.world.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
