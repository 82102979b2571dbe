// Stand-in for Minecraft 1.20.1 (host API the mod calls): the logical server of a single-player
// world. It runs on its own thread in Forge's SERVER thread group; callers wait for its work.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;

public class MinecraftServer {
	private static MinecraftServer current;
	private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(SidedThreadGroups.SERVER, r, "Server thread");
		t.setDaemon(true);
		return t;
	});
	private final ServerLevel overworld;
	private final List<ServerPlayer> players = new ArrayList<>();
	private final ServerAdvancementManager advancements;
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new HashMap<>();

	public MinecraftServer(RegistryAccess registryAccess, ServerAdvancementManager advancements) {
		current = this;
		this.advancements = advancements;
		overworld = new ServerLevel(this, new GameRules(), registryAccess);
	}

	public static MinecraftServer current() { return current; }
	public ServerLevel overworld() { return overworld; }
	public List<ServerPlayer> getPlayers() { return players; }
	public ServerAdvancementManager getAdvancements() { return advancements; }
	public ServerAdvancementManager m_129889_() { return advancements; }
	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		PlayerAdvancements progress = playerAdvancements.computeIfAbsent(player.getUUID(), id -> new PlayerAdvancements());
		progress.setPlayer(player);
		return progress;
	}

	/** Runs the work on the server thread and waits for it. */
	public void execute(Runnable work) {
		// A thread of the SERVER group runs the work at once; the game's execute queues work from
		// other threads and returns without waiting.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER) {
			work.run();
			return;
		}
		try {
			thread.submit(work).get();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
		}
	}

	/**
	 * Only posts the two tick events around an entity tick; the game's tickServer takes a
	 * BooleanSupplier and ticks all levels.
	 */
	public void tickServer() {
		execute(() -> {
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			overworld.tickEntities();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		});
	}

	public void halt() { thread.shutdownNow(); }
}
