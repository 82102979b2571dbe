// Part of the host stand-in: loads the mod as Forge and the game would. It finds the @Mod class
// and constructs it, registers every @Mod.EventBusSubscriber class on the bus it names, loads the
// config files, then fires the registry, setup and client registration events.
package host;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.locale.Language;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class Loader {
	private static Loader loaded;
	public final String modId;
	public final Object mod;
	public final Minecraft minecraft;
	public final List<KeyMapping> keys = new ArrayList<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Map<String, EntityRenderer<?>> playerRenderers = new LinkedHashMap<>();
	public final Map<VillagerProfession, Map<Integer, List<MerchantOffer>>> trades = new LinkedHashMap<>();
	public final List<Path> configFiles = new ArrayList<>();
	public final List<String> subscribers = new ArrayList<>();

	/** Loads the mod once per process; the config files live under runDir/config. */
	public static synchronized Loader load(Path runDir) {
		if (loaded == null)
			loaded = new Loader(runDir);
		return loaded;
	}

	private Loader(Path runDir) {
		bootstrap();
		List<Class<?>> classes = scan();
		Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow(() -> new IllegalStateException("No @Mod class found"));
		modId = modClass.getAnnotation(Mod.class).value();
		checkModsToml(modId);
		ModLoadingContext.get().setActiveModId(modId);
		try {
			mod = modClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Every @Mod.EventBusSubscriber class is registered regardless of its value and modid
		// attributes; Forge skips subscribers meant for the other side or for another mod.
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (sub == null)
				continue;
			try {
				Class<?> init = Class.forName(c.getName(), true, c.getClassLoader());
				(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(init);
				subscribers.add(c.getName() + " (" + sub.bus() + " bus)");
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		for (ModConfig config : ModLoadingContext.get().getConfigs()) {
			Path file = runDir.resolve("config").resolve(config.fileName());
			config.spec().load(file);
			configFiles.add(file);
		}
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new EntityAttributeModificationEvent());
		setup(modBus, new FMLCommonSetupEvent());
		Language.getInstance().load(modId);

		minecraft = new Minecraft();
		modBus.post(new RegisterKeyMappingsEvent(keys));
		setup(modBus, new FMLClientSetupEvent());
		modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.getEntityModels()));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(rendererProviders));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(minecraft.getEntityModels());
		rendererProviders.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		playerRenderers.put("default", new PlayerRenderer(context));
		playerRenderers.put("slim", new PlayerRenderer(context));
		modBus.post(new EntityRenderersEvent.AddLayers(playerRenderers));

		// Trades are gathered once here, each offer drawn with a null trader and a fresh random
		// source; the game fires VillagerTradesEvent when a server starts, and draws offers for
		// each villager.
		for (VillagerProfession profession : VillagerProfession.ALL) {
			VillagerTradesEvent event = new VillagerTradesEvent(profession);
			MinecraftForge.EVENT_BUS.post(event);
			Map<Integer, List<MerchantOffer>> offers = new LinkedHashMap<>();
			event.getTrades().forEach((level, list) -> {
				if (!list.isEmpty())
					offers.put(level, list.stream().map(l -> l.m_213663_(null, RandomSource.create())).toList());
			});
			if (!offers.isEmpty())
				trades.put(profession, offers);
		}
	}

	/** Forge loads only mods that META-INF/mods.toml declares. */
	private static void checkModsToml(String modId) {
		try (java.io.InputStream in = Loader.class.getResourceAsStream("/META-INF/mods.toml")) {
			if (in == null)
				throw new IllegalStateException("No META-INF/mods.toml");
			List<com.electronwill.nightconfig.core.Config> mods = new com.electronwill.nightconfig.toml.TomlParser().parse(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8)).get("mods");
			if (mods == null || mods.stream().noneMatch(m -> modId.equals(m.get("modId"))))
				throw new IllegalStateException("META-INF/mods.toml does not declare mod " + modId);
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void setup(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		event.runEnqueuedWork();
	}

	/** The game's own content, made before any mod. */
	private static void bootstrap() {
		List.of(Items.AIR, Blocks.CAVE_AIR, MobEffects.WITHER, ParticleTypes.CLOUD, Attributes.MAX_HEALTH, ForgeMod.SWIM_SPEED);
		DefaultAttributes.put(EntityType.PLAYER, Player.createAttributes().build());
		DefaultAttributes.put(EntityType.ZOMBIE, Zombie.createAttributes().build());
	}

	/** Every class in the classpath's directories, loaded without running its static code. */
	private static List<Class<?>> scan() {
		List<Class<?>> classes = new ArrayList<>();
		ClassLoader loader = Loader.class.getClassLoader();
		try {
			for (java.net.URL url : java.util.Collections.list(loader.getResources(""))) {
				if (!url.getProtocol().equals("file"))
					continue;
				Path root = Path.of(url.toURI());
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						String name = root.relativize(file).toString().replace(File.separatorChar, '/');
						// Only file directories on the classpath are walked, so classes inside
						// jars are never found, whereas Forge reads mods packed in jars.
						if (name.endsWith(".class") && !name.startsWith("host/") && !name.startsWith("net/minecraft/") && !name.startsWith("net/minecraftforge/") && !name.startsWith("com/mojang/"))
							classes.add(Class.forName(name.replace('/', '.').replace(".class", ""), false, loader));
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot scan the classpath", e);
		}
		return classes;
	}

	public Map<String, Integer> counts() {
		Map<String, Integer> counts = new HashMap<>();
		for (ForgeRegistry<?> registry : ForgeRegistries.all())
			counts.put(registry.getRegistryKey().location().getPath(), (int) registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
		return counts;
	}
}
