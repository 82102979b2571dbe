/*
 * Network message for the atom split screen: buttonID plus x, y and z travel as four ints, and the
 * server runs handleButtonAction for the sender on its main thread. Button 0 gives the player
 * AtomSplitNumber of the item whose id is stored in AtomSplit, then calls m_6915_. Button 1 hands
 * the player and the shared AtomSplitGUIMenu.guistate to UploadProcedure.
 */
package net.caldeto.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.caldeto.CaldeToMod;
import net.caldeto.procedures.UploadProcedure;
import net.caldeto.world.inventory.AtomSplitGUIMenu;

/**
 * A button of the atom split GUI, pressed on the client and carried out on the server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AtomSplitGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AtomSplitGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order that buffer writes, so the two must change together.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AtomSplitGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AtomSplitGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AtomSplitGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued rather than run on the network thread; getSender is the player who
		// sent the message.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0) {
			// Confirm: the uploaded count of the uploaded item, when that id names an item.
			CaldeToModVariables.PlayerVariables _vars = entity.getCapability(CaldeToModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CaldeToModVariables.PlayerVariables());
			ResourceLocation _id = ResourceLocation.m_135820_(_vars.AtomSplit);
			// A stored id that parses to null or names no registered item gives nothing. The count
			// is truncated to int, so 3.7 gives 3 items.
			if (_id != null && ForgeRegistries.ITEMS.containsKey(_id) && _vars.AtomSplitNumber >= 1)
				ItemHandlerHelper.giveItemToPlayer(entity, new ItemStack(ForgeRegistries.ITEMS.getValue(_id), (int) _vars.AtomSplitNumber));
			entity.m_6915_();
		}
		if (buttonID == 1)
			UploadProcedure.execute(entity, AtomSplitGUIMenu.guistate);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(AtomSplitGUIButtonMessage.class, AtomSplitGUIButtonMessage::buffer, AtomSplitGUIButtonMessage::new, AtomSplitGUIButtonMessage::handler);
	}
}
