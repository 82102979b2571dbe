// Stand-in for Minecraft 1.20.1 (host API the mod calls): a server player's game mode.
package net.minecraft.server.level;

import net.minecraft.world.level.GameType;

public class ServerPlayerGameMode {
	private GameType gameType = GameType.SURVIVAL;
	public GameType getGameModeForPlayer() { return gameType; }
}
