// Stand-in for Minecraft 1.20.1 (host API the mod calls): the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final Minecraft minecraft;

	public LocalPlayer(Minecraft minecraft, ClientLevel level, GameProfile profile) {
		super(level, profile);
		this.minecraft = minecraft;
	}

	/**
	 * Messages are only recorded as tagged text, not shown on screen.
	 */
	@Override
	public void displayClientMessage(Component message, boolean actionBar) { minecraft.see((actionBar ? "[action bar] " : "[chat] ") + message.getString()); }

	@Override
	public void closeContainer() { minecraft.closeContainerFromClient(); }
}
