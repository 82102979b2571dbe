// Stand-in for Minecraft 1.20.1 (host API the mod calls): a tab-list entry.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public class PlayerInfo {
	private final GameProfile profile;
	private final GameType gameMode;
	public PlayerInfo(GameProfile profile, GameType gameMode) { this.profile = profile; this.gameMode = gameMode; }
	public GameProfile getProfile() { return profile; }
	public GameType getGameMode() { return gameMode; }
}
