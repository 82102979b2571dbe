// Stand-in for Minecraft 1.20.1 (host API the mod calls): the client's connection and player list.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	private final Map<UUID, PlayerInfo> players = new HashMap<>();
	public void addPlayer(PlayerInfo info) { players.put(info.getProfile().getId(), info); }
	public PlayerInfo getPlayerInfo(UUID id) { return players.get(id); }
}
