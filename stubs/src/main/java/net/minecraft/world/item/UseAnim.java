// Stand-in for Minecraft 1.20.1 (host API the mod calls): how an item in use is shown.
package net.minecraft.world.item;

public enum UseAnim { NONE, EAT, DRINK, BLOCK, BOW, SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN, BRUSH }
