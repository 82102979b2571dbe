/*
 * Carries a panel button press from client to server as four ints: the button ID and then a block
 * position, encoded and decoded in that same order. On the server the handler queues the work onto
 * the game thread. There the button ID selects one procedure for the sending player, except button
 * 3, which opens the practice menu at the sent position. The class registers itself with the mod's
 * channel during common setup.
 */
package net.caldeto.network;

import java.util.function.Supplier;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;
import net.caldeto.CaldeToMod;
import net.caldeto.procedures.BlockBreakProcedure;
import net.caldeto.procedures.EnergyShieldProcedure;
import net.caldeto.procedures.ExplosionProcedure;
import net.caldeto.procedures.FlightProcedure;
import net.caldeto.procedures.NightVisionProcedure;
import net.caldeto.procedures.PowerProcedure;
import net.caldeto.procedures.RegulateProcedure;
import net.caldeto.procedures.RegulateSpeedProcedure;
import net.caldeto.world.inventory.PracticeMenu;

/**
 * A button of the panel GUI, pressed on the client and carried out on the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PanelGUIButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * The field order here must match buffer exactly, or the ID and coordinates get swapped.
	 */
	public PanelGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PanelGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PanelGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Network handlers run off the main thread, so the action is queued and the packet is marked
	 * handled straight away.
	 */
	public static void handler(PanelGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	/**
	 * Each ID is tested by its own if. So exactly one branch runs for IDs 0 to 8, and none for any
	 * other value.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			EnergyShieldProcedure.execute(entity);
		if (buttonID == 1)
			NightVisionProcedure.execute(entity);
		if (buttonID == 2)
			RegulateProcedure.execute(entity);
		if (buttonID == 3) {
			// Opens the practice panel at the same position.
			if (entity instanceof ServerPlayer _ent) {
				// The position comes from the client's packet, not from where the player stands.
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("Practice");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu is built from a fresh buffer holding the same
						// position that openScreen passes to the client, so both sides open at one
						// position.
						return new PracticeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		if (buttonID == 4)
			PowerProcedure.execute(entity);
		if (buttonID == 5)
			RegulateSpeedProcedure.execute(entity);
		if (buttonID == 6)
			BlockBreakProcedure.execute(entity);
		if (buttonID == 7)
			FlightProcedure.execute(entity);
		if (buttonID == 8)
			ExplosionProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(PanelGUIButtonMessage.class, PanelGUIButtonMessage::buffer, PanelGUIButtonMessage::new, PanelGUIButtonMessage::handler);
	}
}
