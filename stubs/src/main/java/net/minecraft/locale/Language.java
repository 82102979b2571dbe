// Stand-in for Minecraft 1.20.1 (host API the mod calls): the en_us translation table, read from
// assets/<namespace>/lang/en_us.json of every loaded namespace.
package net.minecraft.locale;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> table = new HashMap<>(Map.of("item.minecraft.air", "Air", "item.minecraft.book", "Book", "item.minecraft.writable_book", "Book and Quill", "item.minecraft.gold_ingot", "Gold Ingot",
			"entity.minecraft.zombie", "Zombie", "entity.minecraft.player", "Player", "effect.minecraft.strength", "Strength", "effect.minecraft.levitation", "Levitation", "effect.minecraft.night_vision", "Night Vision", "effect.minecraft.resistance", "Resistance"));

	public static Language getInstance() { return INSTANCE; }

	/**
	 * The game has no such method; it fills its table from all resource packs on reload, not one
	 * namespace per call from the classpath.
	 */
	public void load(String namespace) {
		try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return;
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			json.entrySet().forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
		} catch (Exception e) {
			throw new IllegalStateException("Bad language file of " + namespace, e);
		}
	}

	public boolean has(String key) { return table.containsKey(key); }
	public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}
