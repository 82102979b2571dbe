/*
 * Declares the two entity types in a deferred register and, on the mod bus, gives the practice
 * seat its attribute set. Each type's builder is prepared up front, but m_20712_ only runs inside
 * the register's supplier, when the registry asks for the entry.
 */
package net.caldeto.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.caldeto.entity.GongFaXXEntity;
import net.caldeto.entity.LightingEntity;

/**
 * Entity types under "tiger_shark": the lighting bolt projectile and the practice seat.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CaldeToModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tiger_shark");
	public static final RegistryObject<EntityType<LightingEntity>> LIGHTING = register("lighting", EntityType.Builder.<LightingEntity>m_20704_(LightingEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<GongFaXXEntity>> GONG_FA_XX = register("gong_fa_xx", EntityType.Builder.<GongFaXXEntity>m_20704_(GongFaXXEntity::new, MobCategory.CREATURE).m_20699_(0.6f, 0.6f));

	/**
	 * The registry name is used twice: as the entry's id and as the argument to m_20712_.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Only the seat gets attributes here: it extends TamableAnimal, while the bolt is a
		// projectile. The values come from GongFaXXEntity.createAttributes.
		event.put(GONG_FA_XX.get(), GongFaXXEntity.createAttributes().m_22265_());
	}
}
