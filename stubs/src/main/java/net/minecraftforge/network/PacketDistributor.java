// Stand-in for Forge 1.20.1 (host API the mod calls): who a server packet goes to.
package net.minecraftforge.network;

import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>(p -> List.of(p));
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>(v -> MinecraftServer.current().getPlayers());
	public static final PacketDistributor<ResourceKey<Level>> DIMENSION = new PacketDistributor<>(d -> MinecraftServer.current().getPlayers().stream().filter(p -> p.level().dimension().equals(d)).toList());
	private final Function<T, List<ServerPlayer>> targets;

	private PacketDistributor(Function<T, List<ServerPlayer>> targets) { this.targets = targets; }

	/**
	 * Players are picked when with is called, whereas Forge picks them when the packet is sent.
	 */
	public PacketTarget with(Supplier<T> arg) { return new PacketTarget(targets.apply(arg.get())); }

	public record PacketTarget(List<ServerPlayer> players) {
	}
}
