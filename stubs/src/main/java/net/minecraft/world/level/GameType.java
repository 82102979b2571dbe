// Stand-in for Minecraft 1.20.1 (host API the mod calls): game modes.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR }
