/*
 * Fires a chain of ten explosions along a ray from the entity, and each explosion also damages
 * living entities near its point. The chain costs 100 energy and needs more than 100 to start.
 * Each blast point takes the block coordinates of a ray cast over a growing distance. Blocks stop
 * the ray and fluids are ignored, so no point lies past the first block in the way. Distance
 * steps, explosion power, search radius and damage all come from the caster's player variables and
 * the world-wide Damage multiplier.
 */
package net.caldeto.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.caldeto.init.CaldeToModGameRules;
import net.caldeto.network.CaldeToModVariables;

public class CaldeToExplosionPunchItemDProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		double dd = 0;
		// The same ray, scaled to 5, is cast three times, once per coordinate. The results are
		// whole block coordinates, so blast points sit on block corners.
		xx = (entity
				.m_9236_().m_45547_(
						new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f)
										.m_82549_(entity.m_20252_(1f).m_82490_(5d)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123341_();
		yy = (entity
				.m_9236_().m_45547_(
						new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f)
										.m_82549_(entity.m_20252_(1f).m_82490_(5d)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123342_();
		zz = (entity
				.m_9236_().m_45547_(
						new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f)
										.m_82549_(entity.m_20252_(1f).m_82490_(5d)),
								ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
										.m_82425_().m_123343_();
		// dd holds the extra distance added when the next point is cast; because it starts at 5,
		// the second point is cast at 10.
		dd = 5;
		// Strictly more than 100 energy is needed, and 100 is taken once for all ten steps.
		if (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).Energy) > 100) {
			{
				double _setval = (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).Energy - 100;
				entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Energy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// With MagneticFieldRotationW at 2, dd grows by 1 per step, so the ten blasts land at
			// distances 5, 10, 11 and so on up to 18. With a value of 0, every point after the
			// first is cast at 10.
			for (int index0 = 0; index0 < 10; index0++) {
				// Explosion power is (MagneticFieldRotationW + 1) × Explosion × 0.1, for example
				// (2 + 1) × 10 × 0.1 = 3. The game rule only chooses MOB or NONE interaction, and
				// client levels create no explosion.
				if (world.m_6106_().m_5470_().m_46207_(CaldeToModGameRules.DESTROY_TERRAIN)) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, xx, yy, zz, (float) (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW + 1)
									* ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).Explosion) * 0.1), Level.ExplosionInteraction.MOB);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_254849_(null, xx, yy, zz, (float) (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW + 1)
									* ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).Explosion) * 0.1), Level.ExplosionInteraction.NONE);
						}
					}
				}
				{
					Vec3 _center = new Vec3(xx, yy, zz);
					// Entities are searched in a box around the point, grown on every side by
					// MagneticFieldRotationW × 0.5 / 2, which is 0.5 for a value of 2. They are
					// sorted nearest first by squared distance, and that order only affects the
					// order of the hits.
					List<Entity> _entfound = world.m_6443_(Entity.class,
							new AABB(_center, _center)
									.m_82400_(((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW * 0.5 / 2)),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// The caster is skipped and only living entities are hit, each one twice
						// with two damage types, for PowerFlow × Damage × (MagneticFieldRotationW
						// × 100 + CompleteRealm + 1). PowerFlow 2, Damage 1,
						// MagneticFieldRotationW 2 and CompleteRealm 1 give 2 × 1 × 202 = 404 per
						// hit.
						if (!(entity == entityiterator)) {
							if (entityiterator instanceof LivingEntity) {
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268448_), entity),
										(float) ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
												* CaldeToModVariables.WorldVariables.get(world).Damage
												* (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW) * 100
														+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm + 1)));
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268724_), entity),
										(float) ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow
												* CaldeToModVariables.WorldVariables.get(world).Damage
												* (((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW) * 100
														+ (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new CaldeToModVariables.PlayerVariables())).CompleteRealm + 1)));
							}
						}
					}
				}
				// move the blast point further along the look direction for the next step
				xx = (entity
						.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f)
												.m_82549_(entity.m_20252_(
														1f).m_82490_((5 + dd))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123341_();
				yy = (entity
						.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f)
												.m_82549_(entity.m_20252_(
														1f).m_82490_((5 + dd))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123342_();
				zz = (entity
						.m_9236_().m_45547_(
								new ClipContext(entity.m_20299_(1f),
										entity.m_20299_(1f)
												.m_82549_(entity.m_20252_(
														1f).m_82490_((5 + dd))),
										ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
												.m_82425_().m_123343_();
				// The step reads the caster's current MagneticFieldRotationW again on each pass
				// rather than using a value fixed at the start.
				dd = dd + (entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CaldeToModVariables.PlayerVariables())).MagneticFieldRotationW * 0.5;
			}
		}
	}
}
