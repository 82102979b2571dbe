// Part of the host stand-in: one single-player world, with its logical server (own thread) and
// the client in this process, and what a player can do in it. The runner and the tests act
// through this class.
package host;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerAdvancementManager;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class World {
	private static final GameProfile PROFILE = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes()), "Player");
	public final Loader loader;
	public final MinecraftServer server;
	public final ServerLevel level;
	public final Minecraft mc;
	public ServerPlayer player;
	public LocalPlayer client;

	public World(Path runDir) {
		loader = Loader.load(runDir);
		mc = loader.minecraft;
		RegistryAccess registries = registries();
		server = new MinecraftServer(registries, new ServerAdvancementManager(Resources.data("advancements")));
		level = server.overworld();
		Net.connect(server::execute, () -> player);
		mc.f_91073_ = new ClientLevel(mc, registries);
		mc.closeScreen();
		mc.takeSeen();
		login(null);
	}

	/** Built-in damage types and those of the data files. */
	private static RegistryAccess registries() {
		Registry<DamageType> types = new Registry<>(Registries.DAMAGE_TYPE);
		// Each built-in type gets its own path as message id and an exhaustion of 0.1, while in
		// the game many built-in types use other message ids and an exhaustion of 0.
		DamageTypes.BUILT_IN.forEach(k -> types.register(k.location(), new DamageType(k.location().getPath(), 0.1f)));
		Resources.data("damage_type").forEach((id, json) -> {
			JsonObject obj = json.getAsJsonObject();
			types.register(id, new DamageType(obj.get("message_id").getAsString(), obj.get("exhaustion").getAsFloat()));
		});
		RegistryAccess access = new RegistryAccess();
		access.add(Registries.DAMAGE_TYPE, types);
		return access;
	}

	// Joining, leaving, dying

	private void login(CompoundTag saved) {
		server.execute(() -> {
			player = new ServerPlayer(server, level, PROFILE);
			if (saved != null)
				player.load(saved);
			else
				player.setPos(0.5, Level.GROUND, 0.5);
			enter(player);
		});
		newClientPlayer();
		server.execute(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player)));
		Net.flush();
	}

	private void enter(ServerPlayer p) {
		level.addFreshEntity(p);
		server.getPlayers().add(p);
	}

	private void leave(ServerPlayer p) {
		level.removeEntity(p);
		server.getPlayers().remove(p);
	}

	private void newClientPlayer() {
		client = new LocalPlayer(mc, mc.f_91073_, PROFILE);
		mc.f_91073_.entities().clear();
		mc.f_91073_.addFreshEntity(client);
		mc.f_91074_ = client;
		mc.getConnection().addPlayer(new PlayerInfo(PROFILE, GameType.SURVIVAL));
		syncClient();
	}

	/** Leaving saves the player and the world's data; joining again reads them back. */
	public void relog() {
		CompoundTag[] saved = new CompoundTag[1];
		mc.closeScreen();
		server.execute(() -> {
			player.containerMenu = player.inventoryMenu;
			saved[0] = player.saveWithoutId(new CompoundTag());
			leave(player);
			level.getDataStorage().save();
		});
		login(saved[0]);
	}

	public void die() { onServer(() -> player.hurt(new DamageSource(level.holderOrThrow(DamageTypes.GENERIC_KILL)), Float.MAX_VALUE)); }

	public boolean respawn() {
		if (player.isAlive())
			return false;
		server.execute(() -> {
			ServerPlayer old = player;
			leave(old);
			player = new ServerPlayer(server, level, PROFILE);
			player.setPos(0.5, Level.GROUND, 0.5);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, true));
			enter(player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		});
		newClientPlayer();
		Net.flush();
		return true;
	}

	// Time

	public void tick(int ticks) {
		// Each pass runs one server tick and then one client tick, one after the other from this
		// loop, while the game ticks its server and client on separate threads.
		for (int i = 0; i < ticks; i++) {
			server.tickServer();
			Net.flush();
			syncClient();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			mc.f_91073_.tickEntities();
			mc.particleEngine.tick();
			if (mc.f_91080_ != null)
				mc.f_91080_.m_86600_();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			Net.flush();
		}
	}

	/** The server moves the player and keeps its items; the client copy follows. */
	private void syncClient() {
		// Copies position, motion and inventory straight from the server player, while the game
		// sends them to the client as packets.
		client.setPos(player.getX(), player.getY(), player.getZ());
		client.setDeltaMovement(player.getDeltaMovement());
		client.getInventory().load(player.getInventory().save());
	}

	/** Runs on the server thread, then delivers what it sent. */
	public void onServer(Runnable work) {
		server.execute(work);
		Net.flush();
	}

	// What the player does

	public KeyMapping key(String name) {
		for (KeyMapping key : loader.keys)
			if (key.getName().endsWith("." + name) || key.getKey() == Character.toUpperCase(name.charAt(0)) && name.length() == 1)
				return key;
		return null;
	}

	/** Presses and releases a key, as the game's keyboard handler does: not while a screen is open. */
	public boolean press(KeyMapping key) {
		if (mc.f_91080_ != null)
			return false;
		key.m_7249_(true);
		key.click();
		Net.flush();
		key.m_7249_(false);
		return true;
	}

	public void sneak(boolean down) {
		client.setShiftKeyDown(down);
		onServer(() -> player.setShiftKeyDown(down));
	}

	/** An item by id; without a namespace the mod's is tried first, then the game's. */
	public Item item(String id) {
		for (String full : id.contains(":") ? List.of(id) : List.of(loader.modId + ":" + id, "minecraft:" + id)) {
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(full));
			if (item != null)
				return item;
		}
		return null;
	}

	public void give(Item item, int count) { onServer(() -> player.getInventory().add(new ItemStack(item, count))); }

	public void hold(Item item, boolean offhand) {
		onServer(() -> player.setItemInHand(offhand ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, new ItemStack(item)));
		syncClient();
	}

	/** Uses the held item on the client and then on the server, as a right click does. */
	public void use() {
		client.getMainHandItem().use(client.level(), client, InteractionHand.MAIN_HAND);
		onServer(() -> {
			ItemStack stack = player.getMainHandItem();
			ItemStack result = stack.use(level, player, InteractionHand.MAIN_HAND).getObject();
			if (player.getMainHandItem() == stack)
				player.setItemInHand(InteractionHand.MAIN_HAND, result);
		});
		syncClient();
	}

	public Entity entity(int id) {
		return level.entities().stream().filter(e -> e.getId() == id).findFirst().orElse(null);
	}

	public List<Entity> others() { return level.entities().stream().filter(e -> !(e instanceof Player)).toList(); }

	public void attack(Entity target) { onServer(() -> player.attack(target)); }
	public void hurt(float amount) { onServer(() -> player.hurt(new DamageSource(level.holderOrThrow(DamageTypes.GENERIC)), amount)); }

	/** Summons an entity the given distance in front of the player. */
	public Entity summon(EntityType<?> type, double distance) {
		Entity[] made = new Entity[1];
		onServer(() -> {
			Vec3 at = player.position().add(player.getLookAngle().scale(distance));
			made[0] = type.spawn(level, BlockPos.containing(at.x, at.y, at.z), MobSpawnType.COMMAND);
		});
		return made[0];
	}

	public void effect(MobEffect effect, int seconds, int amplifier) { onServer(() -> player.addEffect(new MobEffectInstance(effect, seconds * 20, amplifier))); }

	public GameRules.Value<?> gamerule(String name) {
		return level.getGameRules().all().entrySet().stream().filter(e -> e.getKey().getId().equals(name)).map(e -> e.getValue()).findFirst().orElse(null);
	}

	public void gamerule(String name, String value) { onServer(() -> gamerule(name).setFromText(value)); }

	public List<Button> buttons() { return widgets(Button.class); }
	public List<EditBox> textBoxes() { return widgets(EditBox.class); }

	private <T extends AbstractWidget> List<T> widgets(Class<T> type) {
		return mc.f_91080_ == null ? List.of() : mc.f_91080_.widgets().stream().filter(type::isInstance).map(type::cast).toList();
	}

	public void click(Button button) {
		button.onPress();
		Net.flush();
	}

	public void close() {
		client.m_6915_();
		Net.flush();
	}
}
