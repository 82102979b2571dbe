// Stand-in for Forge 1.20.1 (host API the mod calls): opens a menu on the server and its screen
// on the client, sending extra data the client's menu factory reads.
package net.minecraftforge.network;

import java.util.function.Consumer;

import host.Net;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { openScreen(player, provider, buf -> buf.writeBlockPos(pos)); }

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (player.containerMenu != player.inventoryMenu)
			player.closeContainer();
		int id = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(id, player.getInventory(), player);
		if (menu == null)
			return;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buf);
		// There is no size limit here, whereas Forge throws when the extra data exceeds 32600
		// bytes.
		byte[] data = new byte[buf.unwrap().readableBytes()];
		buf.unwrap().readBytes(data);
		MenuType<?> type = menu.getType();
		String title = provider.m_5446_().getString();
		Net.toClient(() -> Minecraft.getInstance().openMenu(type, id, Component.literal(title), data));
		// At this point Forge also calls initMenu and posts the container-open event.
		player.containerMenu = menu;
	}
}
