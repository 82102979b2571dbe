// Part of the host stand-in: the link between the logical server and the client in one process.
// Packets wait in two queues until flushed; each runs on its receiving side's thread.
package host;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public final class Net {
	private static final Queue<Runnable> TO_SERVER = new ConcurrentLinkedQueue<>(), TO_CLIENT = new ConcurrentLinkedQueue<>();
	private static Consumer<Runnable> serverThread = Runnable::run;
	private static Supplier<ServerPlayer> connectedPlayer = () -> null;

	private Net() {
	}

	public static void connect(Consumer<Runnable> serverThread, Supplier<ServerPlayer> player) {
		Net.serverThread = serverThread;
		Net.connectedPlayer = player;
		TO_SERVER.clear();
		TO_CLIENT.clear();
	}

	/** The server-side player of this client's connection. */
	public static ServerPlayer connectedPlayer() { return connectedPlayer.get(); }
	public static void toServer(Runnable packet) { TO_SERVER.add(packet); }
	public static void toClient(Runnable packet) { TO_CLIENT.add(packet); }

	/** Delivers queued packets, server-bound first, until none are left. */
	public static void flush() {
		boolean more = true;
		while (more) {
			more = false;
			for (Runnable packet; (packet = TO_SERVER.poll()) != null; more = true)
				serverThread.accept(packet);
			for (Runnable packet; (packet = TO_CLIENT.poll()) != null; more = true)
				packet.run();
		}
	}
}
