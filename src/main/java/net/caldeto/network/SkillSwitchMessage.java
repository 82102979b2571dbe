/*
 * Carries a key press to the server as two ints, type and pressedms, written and read in that
 * order, and for type 0 runs the skill switch procedure on the game thread for the sender. The
 * encoder, decoding constructor and handler are registered on the mod's channel during common
 * setup.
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
import net.caldeto.procedures.SkillSwitchXProcedure;

/**
 * Key press sent to the server: R selects the next skill.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillSwitchMessage {
	int type, pressedms;

	public SkillSwitchMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SkillSwitchMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SkillSwitchMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SkillSwitchMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The switch is queued to the main thread because packet handlers run on the network
		// thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Any type other than 0 runs no procedure here.
		if (type == 0) {
			SkillSwitchXProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(SkillSwitchMessage.class, SkillSwitchMessage::buffer, SkillSwitchMessage::new, SkillSwitchMessage::handler);
	}
}
