// Stand-in for Minecraft 1.20.1 (host API the mod calls): the loaded advancements, read from
// data/<namespace>/advancements/*.json.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public ServerAdvancementManager(Map<ResourceLocation, JsonElement> files) {
		files.forEach((id, json) -> {
			JsonObject obj = json.getAsJsonObject();
			// A file without display fails here, though the game loads advancements with no
			// display; only a plain string, translate or text title is read.
			JsonElement title = obj.getAsJsonObject("display").get("title");
			Component text = title.isJsonPrimitive() ? Component.literal(title.getAsString())
					: title.getAsJsonObject().has("translate") ? Component.translatable(title.getAsJsonObject().get("translate").getAsString()) : Component.literal(title.getAsJsonObject().get("text").getAsString());
			List<String> criteria = new ArrayList<>(obj.getAsJsonObject("criteria").keySet());
			advancements.put(id, new Advancement(id, text, criteria));
		});
	}

	public Advancement getAdvancement(ResourceLocation id) { return advancements.get(id); }
	public Advancement m_136041_(ResourceLocation id) { return getAdvancement(id); }
	public AdvancementHolder get(ResourceLocation id) { return advancements.containsKey(id) ? new AdvancementHolder(id, advancements.get(id)) : null; }
}
