/*
 * Does something only when the player's PowerFlow is above 0. A sneaking server-side player gets
 * the PanelGUI menu opened at the given position; any other case flips the CaldeTo flag in the
 * entity's persistent data. With PowerFlow at 0 or below, or a null entity, nothing happens.
 */
package net.caldeto.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.caldeto.network.CaldeToModVariables;
import net.caldeto.world.inventory.PanelGUIMenu;

public class SkillGuiAProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CaldeToModVariables.PlayerVariables())).PowerFlow > 0) {
			// Sneaking is checked first. On the client the ServerPlayer test fails, so a sneaking
			// call there does nothing and also leaves the flag alone.
			if (entity.m_6144_()) {
				if (entity instanceof ServerPlayer _ent) {
					// The coordinates are floored to a block, so (10.7, 64.0, -3.2) becomes (10,
					// 64, -4).
					BlockPos _bpos = BlockPos.m_274561_(x, y, z);
					// The same position is passed to openScreen, which sends it to the client. It
					// is also written into the buffer built below, so the server-side PanelGUIMenu
					// receives the same block.
					NetworkHooks.openScreen(_ent, new MenuProvider() {
						@Override
						public Component m_5446_() {
							return Component.m_237113_("PanelGUI");
						}

						@Override
						public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
							return new PanelGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
						}
					}, _bpos);
				}
			} else {
				// Otherwise the "CaldeTo" flag toggles. Any nonzero value becomes 0, and 0 or a
				// missing key becomes 1.
				if (entity.getPersistentData().m_128459_("CaldeTo") != 0) {
					entity.getPersistentData().m_128347_("CaldeTo", 0);
				} else {
					entity.getPersistentData().m_128347_("CaldeTo", 1);
				}
			}
		}
	}
}
