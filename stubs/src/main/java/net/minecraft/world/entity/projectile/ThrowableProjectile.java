// Stand-in for Minecraft 1.20.1 (host API the mod calls): a projectile that flies in a line,
// drops by its gravity and hits the first entity (not its owner) or the ground on its way.
package net.minecraft.world.entity.projectile;

import java.util.Comparator;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) { super(type, level); }

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		setOwner(shooter);
		setPos(shooter.getX(), shooter.getEyePosition(1).y - 0.1, shooter.getZ());
	}

	protected float m_7139_() { return 0.03f; }

	@Override
	public void tick() {
		super.tick();
		if (level().isClientSide())
			return;
		Vec3 from = position(), motion = getDeltaMovement();
		Entity hit = level().getEntitiesOfClass(Entity.class, getBoundingBox().expandTowards(motion).inflate(0.3), e -> e != getOwner() && e != this && !(e instanceof Projectile))
				.stream().min(Comparator.comparingDouble(e -> e.distanceToSqr(from))).orElse(null);
		if (hit != null) {
			m_6532_(new EntityHitResult(hit));
			return;
		}
		setPos(from.x + motion.x, from.y + motion.y, from.z + motion.z);
		// Blocks are not traced; only the flat height Level.GROUND stops the flight, where
		// Minecraft ray-casts against blocks and slows to 0.8 per tick in water.
		if (getY() <= Level.GROUND) {
			m_6532_(new BlockHitResult(position(), BlockPos.containing(getX(), Level.GROUND - 0.5, getZ()), false));
			return;
		}
		setDeltaMovement(motion.scale(0.99).add(0, -m_7139_(), 0));
	}
}
