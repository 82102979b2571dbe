/*
 * For a Player, sends a fixed chat message with the second argument true and calls m_6756_(5);
 * other entities are left unchanged.
 */
package net.caldeto.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ChickenCProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("§6好味啊"), (true));
		// Unlike the message, this call does not check m_5776_.
		if (entity instanceof Player _player)
			_player.m_6756_(5);
	}
}
