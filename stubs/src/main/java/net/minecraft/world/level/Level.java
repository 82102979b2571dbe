// Stand-in for Minecraft 1.20.1 (host API the mod calls): a world. The ground is flat at y 64:
// rays stop there and entities stand on it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final double GROUND = 64;
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(ResourceKey.createRegistryKey(new ResourceLocation("dimension")), new ResourceLocation("overworld"));
	protected final List<Entity> entities = new ArrayList<>();
	private final boolean clientSide;
	private final GameRules gameRules;
	private final RegistryAccess registryAccess;

	protected Level(boolean clientSide, GameRules gameRules, RegistryAccess registryAccess) {
		this.clientSide = clientSide;
		this.gameRules = gameRules;
		this.registryAccess = registryAccess;
	}

	@Override public boolean isClientSide() { return clientSide; }
	@Override public LevelData getLevelData() { return () -> gameRules; }
	public GameRules getGameRules() { return gameRules; }
	@Override public RegistryAccess registryAccess() { return registryAccess; }
	public ResourceKey<Level> dimension() { return OVERWORLD; }
	public ResourceKey<Level> m_46472_() { return dimension(); }
	public List<Entity> entities() { return entities; }

	/**
	 * Always adds and returns true here; the game can refuse an entity, such as one whose UUID is
	 * already in the world.
	 */
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public boolean m_7967_(Entity entity) { return addFreshEntity(entity); }

	public void removeEntity(Entity entity) { entities.remove(entity); }

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity e : List.copyOf(entities))
			if (type.isInstance(e) && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(type.cast(e)))
				found.add(type.cast(e));
		return found;
	}

	public void tickEntities() {
		for (Entity e : List.copyOf(entities))
			if (!e.isRemoved() && !e.isPassenger()) {
				e.m_8119_();
				List.copyOf(e.getPassengers()).forEach(Entity::rideTick);
			}
		entities.removeIf(Entity::isRemoved);
	}

	public abstract void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
	public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos, sound, source, volume, pitch); }
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
	}
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) { playLocalSound(x, y, z, sound, source, volume, pitch, delayed); }

	/** Hurts and pushes the entities in reach as the game does; on the client it does nothing. */
	public Explosion explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// In the game only MOB depends on mobGriefing, while BLOCK and TNT break blocks
		// regardless; here all three follow the rule.
		Explosion explosion = new Explosion(new Vec3(x, y, z), radius, interaction != ExplosionInteraction.NONE && gameRules.getBoolean(GameRules.RULE_MOBGRIEFING));
		if (isClientSide())
			return explosion;
		double diameter = radius * 2;
		for (Entity e : getEntitiesOfClass(Entity.class, new AABB(explosion.center(), explosion.center()).inflate(diameter + 1), e -> true)) {
			double dist = Math.sqrt(e.position().distanceToSqr(explosion.center())) / diameter;
			if (dist > 1)
				continue;
			// The game multiplies this by the share of the entity seen from the centre, so blocks
			// shield it; here nothing does.
			double impact = 1 - dist;
			e.hurt(new DamageSource(holderOrThrow(DamageTypes.EXPLOSION), null, source), (int) ((impact * impact + impact) / 2 * 7 * diameter + 1));
			Vec3 push = e.position().subtract(explosion.center());
			if (push.length() > 0)
				e.setDeltaMovement(e.getDeltaMovement().add(push.scale(impact / push.length())));
		}
		explosionHappened(explosion);
		return explosion;
	}
	public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) { return explode(source, x, y, z, radius, interaction); }

	protected void explosionHappened(Explosion explosion) {
	}

	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.getFrom(), to = context.getTo();
		if (to.y >= GROUND || from.y < GROUND)
			return new BlockHitResult(to, BlockPos.containing(to.x, to.y, to.z), true);
		Vec3 hit = from.add(to.subtract(from).scale((from.y - GROUND) / (from.y - to.y)));
		return new BlockHitResult(hit, BlockPos.containing(hit.x, GROUND - 0.5, hit.z), false);
	}
	public BlockHitResult m_45547_(ClipContext context) { return clip(context); }

	public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
