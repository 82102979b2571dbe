// Stand-in for Forge 1.20.1 (host API the mod calls): the game registries. Sounds of the
// minecraft namespace are all known to the game, so one is made on first lookup.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();

	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = add(new ForgeRegistry<>(key("sound_event")) {
		@Override
		public SoundEvent getValue(ResourceLocation id) {
			// Any minecraft id gets a new variable-range sound on first lookup, whereas in Forge
			// only sounds registered at startup exist and an unknown id gives null.
			if (super.getValue(id) == null && id.getNamespace().equals("minecraft"))
				register(id, SoundEvent.createVariableRangeEvent(id));
			return super.getValue(id);
		}
	});
	/**
	 * These registries start empty, so vanilla entries such as minecraft items are absent, unlike
	 * Forge, where they are present from startup.
	 */
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = add(new ForgeRegistry<>(key("mob_effect")));
	public static final ForgeRegistry<Attribute> ATTRIBUTES = add(new ForgeRegistry<>(key("attribute")));
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = add(new ForgeRegistry<>(key("entity_type")));
	public static final ForgeRegistry<Item> ITEMS = add(new ForgeRegistry<>(key("item")));
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = add(new ForgeRegistry<>(key("particle_type")));
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = add(new ForgeRegistry<>(key("menu")));
	static {
		add(new ForgeRegistry<>(Registries.CREATIVE_MODE_TAB));
	}

	private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(new ResourceLocation(name)); }

	private static <T> ForgeRegistry<T> add(ForgeRegistry<T> registry) {
		BY_KEY.put(registry.getRegistryKey(), registry);
		return registry;
	}

	/** Every registry, in the order their registry events fire. */
	public static Iterable<ForgeRegistry<?>> all() { return BY_KEY.values().stream().sorted(java.util.Comparator.comparing(r -> order(r))).toList(); }

	private static int order(ForgeRegistry<?> r) { return java.util.List.of("sound_event", "mob_effect", "attribute", "entity_type", "item", "particle_type", "menu", "creative_mode_tab").indexOf(r.getRegistryKey().location().getPath()); }

	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
		ForgeRegistry<T> registry = (ForgeRegistry<T>) BY_KEY.get(key);
		if (registry == null)
			throw new IllegalArgumentException("No registry " + key.location());
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static CreativeModeTab tab(ResourceLocation id) { return ((ForgeRegistry<CreativeModeTab>) BY_KEY.get(Registries.CREATIVE_MODE_TAB)).get(id); }
}
