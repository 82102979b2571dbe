/*
 * Ends flight by clearing the Flight variable, then removes the ability to fly unless the player
 * is in creative or spectator mode. getEntityGameType reads the mode from the server player or, on
 * the client, from the connection's player list entry.
 */
package net.caldeto.procedures;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.caldeto.network.CaldeToModVariables;

public class FlyEndProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Flight) {
			{
				CaldeToModVariables.PlayerVariables _vars = entity.getData(CaldeToModVariables.PLAYER_VARIABLES);
				_vars.Flight = false;
				_vars.markSyncDirty();
			}
		}
		// Flight has just been cleared, so every player outside creative and spectator loses
		// mayfly. A null game mode also passes this check.
		if ((getEntityGameType(entity) != GameType.CREATIVE && getEntityGameType(entity) != GameType.SPECTATOR) && !(entity.getData(CaldeToModVariables.PLAYER_VARIABLES)).Flight) {
			if (entity instanceof Player _player) {
				_player.getAbilities().mayfly = false;
				// The changed abilities only apply once onUpdateAbilities runs after mayfly is
				// cleared.
				_player.onUpdateAbilities();
			}
		}
	}

	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.gameMode.getGameModeForPlayer();
		} else if (entity instanceof Player player && player.level().isClientSide()) {
			// Returns null below when the client's player list has no entry for this player.
			PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
			if (playerInfo != null)
				return playerInfo.getGameMode();
		}
		return null;
	}
}
