/*
 * Sets the mod up at construction and carries two shared services. The constructor puts this
 * instance on the Forge event bus, attaches each deferred register to the mod bus and registers
 * the common config spec. PACKET_HANDLER is one channel whose message ids come from
 * addNetworkMessage in call order. queueServerWork fills a queue that the tick handler counts down
 * once per server tick.
 */
package net.caldeto;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.caldeto.configuration.CaldeToConfigConfiguration;
import net.caldeto.init.CaldeToModAttributes;
import net.caldeto.init.CaldeToModEntities;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModMenus;
import net.caldeto.init.CaldeToModMobEffects;
import net.caldeto.init.CaldeToModParticleTypes;
import net.caldeto.init.CaldeToModSounds;
import net.caldeto.init.CaldeToModTabs;

/**
 * The mod class Forge constructs. It attaches the deferred registers to the mod event bus and
 * registers the config spec; messages add themselves to PACKET_HANDLER during common setup.
 */
@Mod("tiger_shark")
public class CaldeToMod {
	public CaldeToMod() {
		// Registering the instance, not the class, is what lets the non-static tick handler
		// receive server ticks; without it queued work would never run.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Each register is attached while the mod is being constructed, before the mod bus fires
		// registration, so the entries it holds get created.
		CaldeToModSounds.REGISTRY.register(bus);
		CaldeToModMobEffects.REGISTRY.register(bus);
		CaldeToModAttributes.REGISTRY.register(bus);
		CaldeToModEntities.REGISTRY.register(bus);
		CaldeToModItems.REGISTRY.register(bus);
		CaldeToModTabs.REGISTRY.register(bus);
		CaldeToModParticleTypes.REGISTRY.register(bus);
		CaldeToModMenus.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CaldeToConfigConfiguration.SPEC);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The first supplier gives this side's version, and the two predicates accept a remote only if
	 * its version equals "1", so changing PROTOCOL_VERSION splits old and new peers.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("tiger_shark", "tiger_shark"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// Ids follow call order: the first message gets 0 and the second gets 1, so both sides
		// must add the same messages in the same order.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action that many server ticks from now. Calls made off the server thread queue nothing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			// Example: queueServerWork(3, a) counts 2, 1, 0 over three tick ends and runs a at the
			// third; only counts of 1 or more ever reach 0 and run.
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run only after the counting pass, so work an action queues is not
			// counted down in the same tick.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
