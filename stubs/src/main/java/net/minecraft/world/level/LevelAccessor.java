// Stand-in for Minecraft 1.20.1 (host API the mod calls): what procedures see of a world.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();
	default boolean m_5776_() { return isClientSide(); }
	LevelData getLevelData();
	default LevelData m_6106_() { return getLevelData(); }
	MinecraftServer getServer();
	default MinecraftServer m_7654_() { return getServer(); }
	void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz);
	default void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { addParticle(particle, x, y, z, dx, dy, dz); }
	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);
	default <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) { return getEntitiesOfClass(type, box, filter); }
	RegistryAccess registryAccess();
	default RegistryAccess m_9598_() { return registryAccess(); }

	/** The later form of registryAccess().registryOrThrow(..).getHolderOrThrow(key). */
	default <T> Holder<T> holderOrThrow(ResourceKey<T> key) { return registryAccess().<T>registryOrThrow(ResourceKey.createRegistryKey(key.registry())).getHolderOrThrow(key); }
}
