// Stand-in for Minecraft 1.20.1 (host API the mod calls): an entity type with its factory and size.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/**
	 * A null factory makes create throw here, while the game's player type has a factory that
	 * returns null.
	 */
	public static final EntityType<Player> PLAYER = vanilla("player", new EntityType<>(null, MobCategory.MISC, 0.6f, 1.8f));
	public static final EntityType<Zombie> ZOMBIE = vanilla("zombie", new EntityType<>(Zombie::new, MobCategory.MONSTER, 0.6f, 1.95f));
	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityType<T> type) {
		ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	public MobCategory getCategory() { return category; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public ResourceLocation getId() { return ForgeRegistries.ENTITY_TYPES.getKey(this); }
	public String getDescriptionId() { return "entity." + getId().getNamespace() + "." + getId().getPath(); }

	public T create(Level level) { return factory.create(this, level); }

	/** Makes the entity at the block's centre, lets mods finish it, and adds it to the world. */
	public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		// Yaw stays zero and the mob's own finalizeSpawn is not run, unlike the game's spawn.
		T entity = create(level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		if (entity instanceof Mob mob)
			MinecraftForge.EVENT_BUS.post(new MobSpawnEvent.FinalizeSpawn(mob, level, reason));
		level.addFreshEntity(entity);
		return entity;
	}
	public T m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) { return spawn(level, pos, reason); }

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6f, height = 1.8f;

		private Builder(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		/**
		 * The name is ignored here; the game uses it for its data-fixer lookup.
		 */
		public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, category, width, height); }
	}
}
