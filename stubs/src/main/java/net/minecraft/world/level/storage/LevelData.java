// Stand-in for Minecraft 1.20.1 (host API the mod calls): level properties.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules getGameRules();
	default GameRules m_5470_() { return getGameRules(); }
}
