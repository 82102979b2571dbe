// Stand-in for Minecraft 1.20.1 (host API the mod calls): an animal a player can own.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	public void tame(Player player) { owner = player.getUUID(); }
	public void m_21828_(Player player) { tame(player); }
}
