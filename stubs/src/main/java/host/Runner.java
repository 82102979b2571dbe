// Part of the host stand-in: the runner. It loads the mod, opens a single-player world and reads
// one player command a line from standard input, printing what the player would see.
package host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public class Runner {
	private static final String HELP = """
			Commands (one a line):
			  key <name>                 press a key mapping: skill_gui (K), skill (G), skill_switch (R), jump
			                             (not while a screen is open)
			  sneak [on|off]             hold or release sneak
			  give <item> [count]        put items into the inventory
			  hold <item> [offhand]      hold an item in the main (or off) hand
			  use                        use the held item (eating takes ticks)
			  summon <entity> [distance] summon an entity in front of you (zombie, tiger_shark:gong_fa_xx)
			  entities                   list the other entities
			  attack <number>            hit an entity (numbers as listed)
			  hurt <amount>              take damage
			  effect <effect> [seconds] [level]  add an effect (level 0 is I)
			  gamerule <name> [value]    show or set a game rule
			  screen                     show the open screen
			  click <number>             click a screen button
			  type <number> <text>       type into a screen text box
			  close                      close the screen
			  hud                        show the HUD overlay
			  status                     health, effects, held items, position
			  tick [n]                   let n game ticks pass (20 a second)
			  die | respawn | relog      die, respawn, log out and back in
			  help | quit""";
	private final World world;
	private final PrintStream out;

	public Runner(World world, PrintStream out) {
		this.world = world;
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		Path runDir = Path.of(args.length > 0 ? args[0] : "run").toAbsolutePath();
		World world = new World(runDir);
		Runner runner = new Runner(world, out);
		runner.summary();
		out.println("World opened. Type 'help' for commands.");
		runner.show();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			out.println("> " + line);
			if (line.equals("quit") || line.equals("exit"))
				break;
			runner.run(line);
		}
		world.server.halt();
	}

	/** What was loaded and registered. */
	public void summary() {
		Loader l = world.loader;
		out.println("Loaded mod " + l.modId + " (" + l.mod.getClass().getName() + ")");
		out.println("Registered: " + new TreeMap<>(l.counts()).entrySet().stream().filter(e -> e.getValue() > 0).map(e -> e.getValue() + " " + e.getKey()).collect(Collectors.joining(", ")));
		out.println("Config files: " + l.configFiles.stream().map(Path::toString).collect(Collectors.joining(", ")));
		out.println("Event subscribers: " + l.subscribers.size());
		out.println("Key mappings: " + l.keys.stream().map(k -> Component.translatable(k.getName()).getString() + (k.getKey() > 0 ? " (" + (char) k.getKey() + ")" : " (unbound)")).collect(Collectors.joining(", ")));
		out.println("Entity renderers: " + l.renderers.keySet().stream().map(t -> t.getId().toString()).collect(Collectors.joining(", ")));
		out.println("Player renderer layers: " + ((LivingEntityRenderer<?, ?>) l.playerRenderers.get("default")).layers().stream().map(x -> x.getClass().getSimpleName()).collect(Collectors.joining(", ")));
		ForgeRegistries.PARTICLE_TYPES.entries().keySet().stream().filter(id -> id.getNamespace().equals(l.modId)).forEach(id -> {
			if (!world.mc.particleEngine.hasProvider(ForgeRegistries.PARTICLE_TYPES.getValue(id)))
				out.println("Particle without provider: " + id);
		});
		for (ResourceLocation id : List.copyOf(ForgeRegistries.byKey(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB).entries().keySet())) {
			CreativeModeTab tab = ForgeRegistries.tab(id);
			out.println("Creative tab " + tab.getDisplayName().getString() + " (icon " + tab.getIconItem().getHoverName().getString() + "): "
					+ tab.getDisplayItems().stream().map(s -> s.getHoverName().getString()).collect(Collectors.joining(", ")));
		}
		l.trades.forEach((profession, levels) -> levels.forEach((level, offers) -> out.println("Villager trades, " + profession.name() + " level " + level + ": " + offers.stream().map(Object::toString).collect(Collectors.joining("; ")))));
	}

	public void run(String line) {
		String[] a = line.split("\\s+");
		try {
			switch (a[0]) {
				case "help" -> out.println(HELP);
				case "key" -> {
					KeyMapping key = a.length > 1 ? world.key(a[1].toLowerCase()) : null;
					if (key == null)
						out.println("No such key mapping. Known: " + world.loader.keys.stream().map(k -> k.getName().substring(k.getName().lastIndexOf('.') + 1)).collect(Collectors.joining(", ")));
					else if (!world.press(key))
						out.println("Key mappings are not pressed while a screen is open; 'close' it first.");
				}
				case "sneak" -> world.sneak(a.length < 2 || a[1].equals("on"));
				case "give" -> {
					Item item = item(a);
					if (item != null) {
						world.give(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
						out.println("Gave " + new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
					}
				}
				case "hold" -> {
					Item item = item(a);
					if (item != null)
						world.hold(item, a.length > 2 && a[2].equals("offhand"));
				}
				case "use" -> world.use();
				case "summon" -> {
					EntityType<?> type = a.length > 1 ? ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1])) : null;
					if (type == null)
						out.println("Unknown entity. Known: " + ForgeRegistries.ENTITY_TYPES.entries().keySet().stream().map(Object::toString).filter(s -> !s.endsWith(":player")).collect(Collectors.joining(", ")));
					else
						out.println("Summoned " + describe(world.summon(type, a.length > 2 ? Double.parseDouble(a[2]) : 3)));
				}
				case "entities" -> {
					if (world.others().isEmpty())
						out.println("No other entities.");
					world.others().forEach(e -> out.println(describe(e)));
				}
				case "attack" -> {
					Entity target = a.length > 1 ? world.entity(Integer.parseInt(a[1])) : null;
					if (target == null)
						out.println("No entity with that number (see 'entities').");
					else {
						world.attack(target);
						out.println(describe(target));
					}
				}
				case "hurt" -> world.hurt(Float.parseFloat(a[1]));
				case "effect" -> {
					MobEffect effect = a.length > 1 ? ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(a[1].contains(":") || ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation(a[1])) ? a[1] : world.loader.modId + ":" + a[1])) : null;
					if (effect == null)
						out.println("Unknown effect. Known: " + ForgeRegistries.MOB_EFFECTS.entries().keySet().stream().map(Object::toString).collect(Collectors.joining(", ")));
					else
						world.effect(effect, a.length > 2 ? Integer.parseInt(a[2]) : 30, a.length > 3 ? Integer.parseInt(a[3]) : 0);
				}
				case "gamerule" -> {
					if (a.length < 2 || world.gamerule(a[1]) == null)
						out.println("Game rules: " + world.level.getGameRules().all().entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining(", ")));
					else if (a.length > 2)
						world.gamerule(a[1], a[2]);
					else
						out.println(a[1] + " = " + world.gamerule(a[1]));
				}
				case "screen" -> printScreen();
				case "click" -> {
					List<Button> buttons = world.buttons();
					int n = a.length > 1 ? Integer.parseInt(a[1]) : -1;
					if (n < 0 || n >= buttons.size())
						out.println(buttons.isEmpty() ? "No screen with buttons is open." : "Buttons are numbered 0 to " + (buttons.size() - 1) + ".");
					else
						world.click(buttons.get(n));
				}
				case "type" -> {
					List<EditBox> boxes = world.textBoxes();
					int n = a.length > 1 ? Integer.parseInt(a[1]) : -1;
					if (n < 0 || n >= boxes.size())
						out.println(boxes.isEmpty() ? "No screen with text boxes is open." : "Text boxes are numbered 0 to " + (boxes.size() - 1) + ".");
					else
						boxes.get(n).m_94144_(line.split("\\s+", 3).length > 2 ? line.split("\\s+", 3)[2] : "");
				}
				case "close" -> world.close();
				case "hud" -> printHud();
				case "status" -> printStatus();
				case "tick" -> world.tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
				case "die" -> world.die();
				case "respawn" -> {
					if (!world.respawn())
						out.println("You are alive.");
				}
				case "relog" -> {
					world.relog();
					out.println("Logged out and back in.");
				}
				default -> out.println("Unknown command '" + a[0] + "'. Type 'help' for the list.");
			}
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			out.println("Bad arguments for '" + a[0] + "'. Type 'help' for the list.");
		} catch (RuntimeException e) {
			out.println("Error in '" + line + "': " + e);
		}
		show();
	}

	private Item item(String[] a) {
		Item item = a.length > 1 ? world.item(a[1]) : null;
		if (item == null)
			out.println("Unknown item. Known: " + ForgeRegistries.ITEMS.entries().keySet().stream().map(Object::toString).collect(Collectors.joining(", ")));
		return item;
	}

	private net.minecraft.client.gui.screens.Screen shownScreen;

	/** What the player saw since the last command, and the screen when it changed. */
	public void show() {
		for (String line : world.mc.takeSeen())
			out.println(line);
		if (world.mc.f_91080_ != shownScreen) {
			shownScreen = world.mc.f_91080_;
			if (shownScreen == null)
				out.println("(screen closed)");
			else
				printScreen();
		}
	}

	private void printScreen() {
		if (world.mc.f_91080_ == null) {
			out.println("No screen is open.");
			return;
		}
		GuiGraphics graphics = new GuiGraphics();
		world.mc.f_91080_.m_88315_(graphics, -1, -1, 0);
		out.println("== " + world.mc.f_91080_.getTitle().getString() + " ==");
		printRows(graphics);
		List<Button> buttons = world.buttons();
		List<EditBox> boxes = world.textBoxes();
		for (int i = 0; i < buttons.size(); i++)
			out.println("  button " + i + ": " + (buttons.get(i).getMessage().getString().isEmpty() ? "(image)" : buttons.get(i).getMessage().getString()));
		for (int i = 0; i < boxes.size(); i++)
			out.println("  text box " + i + ": " + boxes.get(i).getMessage().getString() + " = '" + boxes.get(i).m_94155_() + "'");
	}

	private void printHud() {
		GuiGraphics graphics = new GuiGraphics();
		// Only RenderGuiEvent.Pre is posted and nothing else is drawn, so the HUD shows just what
		// the mod's handlers draw for it; the game also draws its own HUD and posts further render
		// events.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(world.mc.getWindow(), graphics));
		if (graphics.texts().isEmpty())
			out.println("(the HUD overlay shows nothing)");
		printRows(graphics);
	}

	private void printRows(GuiGraphics graphics) {
		Map<Integer, String> rows = new TreeMap<>();
		for (GuiGraphics.Text t : graphics.texts())
			rows.merge(t.y(), t.text(), (left, right) -> left + "  " + right);
		rows.values().forEach(r -> out.println("  " + r));
	}

	private void printStatus() {
		var p = world.player;
		out.printf("Health %.1f/%.1f, food %d, xp %d, %s at %s%s%n", p.getHealth(), p.getMaxHealth(), p.foodLevel, p.totalExperience, p.isAlive() ? "alive" : "dead", p.position(), p.onGround() ? " on the ground" : " in the air");
		p.getAbilities().sync();
		out.println("May fly: " + p.getAbilities().mayfly + ", sneaking: " + p.isShiftKeyDown() + (p.isPassenger() ? ", riding " + describe(p.getVehicle()) : "") + (p.isFallFlying() ? ", gliding" : ""));
		out.println("Effects: " + (p.getActiveEffectsMap().isEmpty() ? "none" : p.getActiveEffectsMap().values().stream().map(i -> Component.translatable(i.getEffect().getDescriptionId()).getString() + " " + (i.getAmplifier() + 1) + " (" + i.getDuration() / 20 + "s)").collect(Collectors.joining(", "))));
		out.println("Main hand: " + p.getMainHandItem() + ", off hand: " + p.getOffhandItem());
		for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.HEAD, EquipmentSlot.CHEST }) {
			ItemStack worn = p.getItemBySlot(slot);
			if (worn.isEmpty())
				continue;
			HumanoidModel<?>[] model = { null };
			// null is passed where Forge passes the default armour model, so an item whose model
			// depends on that argument sees null here.
			worn.getItem().initializeClient(ext -> model[0] = ext.getHumanoidArmorModel(p, worn, slot, null));
			out.println("Worn on " + slot.name().toLowerCase() + ": " + worn + (model[0] != null ? ", drawn with its own model (" + model[0].cubeCount() + " cubes)" : ""));
		}
		out.println("Inventory: " + java.util.Arrays.stream(p.getInventory().items).filter(s -> !s.isEmpty()).map(ItemStack::toString).collect(Collectors.joining(", ")));
	}

	private static String describe(Entity e) {
		String name = e.getDisplayName().getString();
		return "#" + e.getId() + " " + name + (e instanceof LivingEntity l ? String.format(" (health %.1f/%.1f%s)", l.getHealth(), l.getMaxHealth(), l.isAlive() ? "" : ", dead") : "") + String.format(" at %.1f %.1f %.1f", e.getX(), e.getY(), e.getZ());
	}
}
