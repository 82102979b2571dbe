// Stand-in for Minecraft 1.20.1 (host API the mod calls): the game client. Drawing is text: what
// the player would see is collected as lines, with particles and sounds counted per id.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.platform.Window;

import host.Net;
import io.netty.buffer.Unpooled;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final ParticleEngine particleEngine = new ParticleEngine();
	private final Window window = new Window(427, 240);
	private final EntityModelSet entityModels = new EntityModelSet();
	private final ClientPacketListener connection = new ClientPacketListener();
	private final List<String> seen = new ArrayList<>();
	private final Map<String, Integer> sounds = new LinkedHashMap<>();

	public Minecraft() { instance = this; }

	public static Minecraft getInstance() { return instance; }
	public static Minecraft m_91087_() { return instance; }
	/**
	 * Returns the same listener even when there is no player, while the game returns null then.
	 */
	public ClientPacketListener getConnection() { return connection; }
	public Window getWindow() { return window; }
	public EntityModelSet getEntityModels() { return entityModels; }
	public EntityModelSet m_167973_() { return entityModels; }

	/**
	 * Unlike the game's setScreen, this does not call removed on the old screen. Passing null
	 * simply clears the screen, even with no level or a dead player, while the game opens the
	 * title or death screen in those cases.
	 */
	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null)
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	/** The server opened a menu: build it from the sent data and show its screen. */
	public void openMenu(MenuType<?> type, int id, Component title, byte[] data) {
		AbstractContainerMenu menu = type.create(id, f_91074_.getInventory(), new FriendlyByteBuf(Unpooled.wrappedBuffer(data)));
		f_91074_.containerMenu = menu;
		m_91152_(MenuScreens.create(type, menu, f_91074_.getInventory(), title));
	}

	public void closeScreen() {
		m_91152_(null);
		if (f_91074_ != null)
			f_91074_.containerMenu = f_91074_.inventoryMenu;
	}

	/** Closes the screen here and tells the server. */
	public void closeContainerFromClient() {
		closeScreen();
		Net.toServer(() -> Net.connectedPlayer().doCloseContainer());
	}

	public void see(String line) { seen.add(line); }
	public void hear(String sound) { sounds.merge(sound, 1, Integer::sum); }

	/** What the player saw and heard since the last call. */
	public List<String> takeSeen() {
		List<String> lines = new ArrayList<>(seen);
		Map<String, Integer> particles = particleEngine.takeCounts();
		if (!particles.isEmpty())
			lines.add("particles: " + counts(particles));
		if (!sounds.isEmpty())
			lines.add("sounds: " + counts(sounds));
		seen.clear();
		sounds.clear();
		return lines;
	}

	private static String counts(Map<String, Integer> counts) {
		StringBuilder out = new StringBuilder();
		counts.forEach((id, n) -> out.append(out.length() > 0 ? ", " : "").append(id).append(n > 1 ? " x" + n : ""));
		return out.toString();
	}
}
