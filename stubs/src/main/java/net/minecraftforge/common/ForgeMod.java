// Stand-in for Forge 1.20.1 (host API the mod calls): Forge's own registry entries.
package net.minecraftforge.common;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
	public static final RegistryObject<Attribute> SWIM_SPEED = RegistryObject.create(new ResourceLocation("forge", "swim_speed"), ForgeRegistries.ATTRIBUTES);
	static {
		// Registered as soon as the class loads, not by Forge's deferred registration.
		ForgeRegistries.ATTRIBUTES.register(SWIM_SPEED.getId(), new RangedAttribute("forge.swim_speed", 1, 0, 1024));
	}
}
