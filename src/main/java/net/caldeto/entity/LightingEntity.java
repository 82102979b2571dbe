/*
 * A thrown projectile that hurts what it hits. Its creator sets damage; on an entity hit, the
 * EntityHitResult override deals that amount through a damage source keyed
 * tiger_shark:magnetic_field and sends out LIGHTING_BOLT_B particles. The HitResult override
 * removes the projectile where m_5776_ is false.
 */
package net.caldeto.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.caldeto.init.CaldeToModEntities;
import net.caldeto.init.CaldeToModItems;
import net.caldeto.init.CaldeToModParticleTypes;

/**
 * The lighting bolt of skill 2: it flies straight, deals its damage as magnetic_field damage to
 * the first entity it meets and is gone on any hit.
 */
public class LightingEntity extends ThrowableItemProjectile {
	/**
	 * Public and left at 0 unless set, so a bolt whose creator never assigns it deals 0 damage.
	 */
	public float damage;

	public LightingEntity(EntityType<? extends LightingEntity> type, Level world) {
		super(type, world);
	}

	public LightingEntity(LivingEntity shooter, Level world) {
		// Uses CaldeToModEntities.LIGHTING.get(), so this constructor only works once the entity
		// register has run.
		super(CaldeToModEntities.LIGHTING.get(), shooter, world);
	}

	@Override
	protected Item m_7881_() {
		return CaldeToModItems.LIGHTING_BOLT_ITEM.get();
	}

	@Override
	protected float m_7139_() {
		return 0;
	}

	@Override
	protected void m_5790_(EntityHitResult result) {
		super.m_5790_(result);
		// The direct source is this bolt and the other is m_19749_; the damage type entry is read
		// from the level's registries on each hit.
		result.m_82443_().m_6469_(new DamageSource(this.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("tiger_shark:magnetic_field"))), this, this.m_19749_()), damage);
		// Particles go out only through a ServerLevel, centred on the target and raised by 1 on
		// the second coordinate.
		if (this.m_9236_() instanceof ServerLevel _level)
			_level.m_8767_(CaldeToModParticleTypes.LIGHTING_BOLT_B.get(), result.m_82443_().m_20185_(), result.m_82443_().m_20186_() + 1, result.m_82443_().m_20189_(), 9, 0.3, 0.5, 0.3, 0.1);
	}

	@Override
	protected void m_6532_(HitResult result) {
		super.m_6532_(result);
		if (!this.m_9236_().m_5776_())
			this.m_146870_();
	}
}
