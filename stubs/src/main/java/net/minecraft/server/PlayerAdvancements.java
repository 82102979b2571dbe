// Stand-in for Minecraft 1.20.1 (host API the mod calls): one player's advancement progress. The
// player is told when one is made.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();
	private ServerPlayer player;

	void setPlayer(ServerPlayer player) { this.player = player; }

	public AdvancementProgress getOrStartProgress(Advancement advancement) { return progress.computeIfAbsent(advancement, AdvancementProgress::new); }
	public AdvancementProgress m_135996_(Advancement advancement) { return getOrStartProgress(advancement); }
	public AdvancementProgress getOrStartProgress(AdvancementHolder holder) { return getOrStartProgress(holder.value()); }

	public boolean award(Advancement advancement, String criterion) {
		AdvancementProgress p = getOrStartProgress(advancement);
		boolean wasDone = p.isDone();
		boolean granted = p.grant(criterion);
		// Only this player gets a literal message; the game broadcasts a translated announcement
		// to all players, subject to the display's announce flag and a game rule.
		if (granted && !wasDone && p.isDone())
			player.displayClientMessage(Component.literal(player.getGameProfile().getName() + " has made the advancement [" + advancement.title().getString() + "]"), false);
		return granted;
	}
	public boolean m_135988_(Advancement advancement, String criterion) { return award(advancement, criterion); }
	public boolean award(AdvancementHolder holder, String criterion) { return award(holder.value(), criterion); }
}
