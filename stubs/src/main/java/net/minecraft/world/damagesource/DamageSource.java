// Stand-in for Minecraft 1.20.1 (host API the mod calls): the type and causes of one hit.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

/**
 * Carries no source position and has no tag test, unlike the game's DamageSource.
 */
public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity direct, causing;

	public DamageSource(Holder<DamageType> type, Entity direct, Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }
	public DamageSource(Holder<DamageType> type, Entity entity) { this(type, entity, entity); }
	public DamageSource(Holder<DamageType> type) { this(type, null, null); }

	public boolean is(ResourceKey<DamageType> key) { return type instanceof Holder.Reference<DamageType> r && r.key().equals(key); }
	public String getMsgId() { return type.value().msgId(); }
	public Entity getDirectEntity() { return direct; }
	public Entity m_7640_() { return direct; }
	public Entity getEntity() { return causing; }
	public Entity m_7639_() { return causing; }
}
