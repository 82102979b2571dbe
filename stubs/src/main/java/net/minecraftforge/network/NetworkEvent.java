// Stand-in for Forge 1.20.1 (host API the mod calls): what a packet handler is given.
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;
		private final NetworkDirection direction;

		public Context(ServerPlayer sender, NetworkDirection direction) { this.sender = sender; this.direction = direction; }

		public ServerPlayer getSender() { return sender; }
		public NetworkDirection getDirection() { return direction; }
		public void setPacketHandled(boolean handled) {
		}

		/** Handlers already run on their side's main thread here, so the work runs now. */
		public CompletableFuture<Void> enqueueWork(Runnable work) {
			work.run();
			return CompletableFuture.completedFuture(null);
		}
	}
}
