// Stand-in for Forge 1.20.1 (host API the mod calls): a mod's packet channel. Every message is
// written by its encoder and read back by its decoder on the other side before its handler runs.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import host.Net;
import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) { this.name = name; }

	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	/**
	 * The index is ignored here, whereas Forge writes it before each message to pick the decoder
	 * on arrival.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (codecs.put(type, new Codec<>(encoder, decoder, handler)) != null)
			throw new IllegalStateException("Message " + type.getName() + " registered twice on " + name);
	}

	public <M> void sendToServer(M message) {
		Net.toServer(transmit(message, NetworkDirection.PLAY_TO_SERVER));
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Only a target equal to Net.connectedPlayer() gets the message, whereas Forge sends to
		// every targeted player.
		for (ServerPlayer player : target.players())
			if (player == Net.connectedPlayer())
				Net.toClient(transmit(message, NetworkDirection.PLAY_TO_CLIENT));
	}

	@SuppressWarnings("unchecked")
	private <M> Runnable transmit(M message, NetworkDirection direction) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		FriendlyByteBuf out = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, out);
		byte[] bytes = new byte[out.unwrap().readableBytes()];
		out.unwrap().readBytes(bytes);
		return () -> {
			M received = codec.decoder.apply(new FriendlyByteBuf(Unpooled.wrappedBuffer(bytes)));
			NetworkEvent.Context context = new NetworkEvent.Context(direction == NetworkDirection.PLAY_TO_SERVER ? Net.connectedPlayer() : null, direction);
			codec.handler.accept(received, () -> context);
		};
	}
}
