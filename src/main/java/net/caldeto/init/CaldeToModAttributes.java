/*
 * Builds three ranged attributes as static fields, queues those same objects in a deferred
 * register under their ids, and on the mod bus adds all three to the player entity type. The
 * register's suppliers return the prebuilt fields, so each field and its registered entry are one
 * object.
 */
package net.caldeto.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The STR, AGI and VIT attributes, registered under "tiger_shark" and given to every player.
 * Callers pass the attributes themselves.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaldeToModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "tiger_shark");
	/**
	 * Arguments are the id, a default of 0, a minimum of 0 and a maximum of 1000000;
	 * RangedAttribute clamps values outside that range.
	 */
	public static final Attribute TIGER_SHARK_STR = new RangedAttribute("attribute.tiger_shark.tiger_shark_str", 0, 0, 1000000).m_22084_(true);
	public static final Attribute TIGER_SHARK_AGI = new RangedAttribute("attribute.tiger_shark.tiger_shark_agi", 0, 0, 1000000).m_22084_(true);
	public static final Attribute TIGER_SHARK_VIT = new RangedAttribute("attribute.tiger_shark.tiger_shark_vit", 0, 0, 1000000).m_22084_(true);

	static {
		REGISTRY.register("tiger_shark_str", () -> TIGER_SHARK_STR);
		REGISTRY.register("tiger_shark_agi", () -> TIGER_SHARK_AGI);
		REGISTRY.register("tiger_shark_vit", () -> TIGER_SHARK_VIT);
	}

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, TIGER_SHARK_STR);
		event.add(EntityType.PLAYER, TIGER_SHARK_AGI);
		event.add(EntityType.PLAYER, TIGER_SHARK_VIT);
	}
}
