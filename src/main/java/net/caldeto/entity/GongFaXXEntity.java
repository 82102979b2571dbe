package net.caldeto.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.caldeto.procedures.GongFaXXDProcedure;

/**
 * The practice seat an awakening player is set on. It does not move; GongFaXXDProcedure runs on
 * each tick, showing its particles and removing the seat once nobody rides it.
 */
public class GongFaXXEntity extends TamableAnimal {
	public GongFaXXEntity(EntityType<GongFaXXEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		GongFaXXDProcedure.execute(this.m_9236_(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 10);
	}
}
