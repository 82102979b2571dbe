/*
 * Carries a practice-GUI button press to the server as four ints: the button ID, then x, y and z,
 * in the order that both the decoder and the encoder keep. The handler queues the action onto the
 * game thread. There IDs 0, 1 and 2 each start one practice procedure for the sender, and other
 * IDs do nothing. The class registers itself on the mod's channel at common setup.
 */
package net.caldeto.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.caldeto.CaldeToMod;
import net.caldeto.procedures.AutoBreakThroughProcedure;
import net.caldeto.procedures.BreakThroughProcedure;
import net.caldeto.procedures.PracticeButtonProcedure;

/**
 * A button of the practice GUI, pressed on the client and carried out on the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PracticeButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the fields in the order buffer writes them; the two must change together.
	 */
	public PracticeButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public PracticeButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(PracticeButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(PracticeButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued because handlers run on the network thread, and the packet is
		// marked handled straight away.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			BreakThroughProcedure.execute(entity.m_9236_(), entity);
		if (buttonID == 1)
			AutoBreakThroughProcedure.execute(entity);
		if (buttonID == 2)
			PracticeButtonProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(PracticeButtonMessage.class, PracticeButtonMessage::buffer, PracticeButtonMessage::new, PracticeButtonMessage::handler);
	}
}
