// Stand-in for Minecraft 1.20.1 (host API the mod calls): spawn categories.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, AMBIENT, MISC }
