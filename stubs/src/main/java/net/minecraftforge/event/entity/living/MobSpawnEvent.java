// Stand-in for Forge 1.20.1 (host API the mod calls): mob spawning events.
package net.minecraftforge.event.entity.living;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;

public class MobSpawnEvent extends LivingEvent {
	private final ServerLevel level;

	public MobSpawnEvent(Mob mob, ServerLevel level) { super(mob); this.level = level; }

	@Override public Mob getEntity() { return (Mob) super.getEntity(); }
	public ServerLevel getLevel() { return level; }

	/** Posted when a spawned mob is finished, before it joins the world. */
	public static class FinalizeSpawn extends MobSpawnEvent {
		private final MobSpawnType spawnType;
		public FinalizeSpawn(Mob mob, ServerLevel level, MobSpawnType spawnType) { super(mob, level); this.spawnType = spawnType; }
	}
}
