// Stand-in for Minecraft 1.20.1 (host API the mod calls): an advancement and its criteria.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record Advancement(ResourceLocation id, Component title, List<String> criteria) {
	public ResourceLocation getId() { return id; }
}
