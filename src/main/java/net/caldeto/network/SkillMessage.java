/*
 * Carries a key press to the server as two ints, type then pressedms, and for type 0 runs the
 * skill cast procedure on the game thread with the sender's level. The encoder and decoder must
 * keep the same field order. The class registers with the mod's channel at common setup.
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
import net.caldeto.procedures.SkillXProcedure;

/**
 * Key press sent to the server: G casts the selected skill.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillMessage {
	int type, pressedms;

	public SkillMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SkillMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SkillMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SkillMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued onto the main thread, since handlers run on the network thread, and
		// then the packet is marked handled.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		// Other type values are ignored.
		if (type == 0) {
			SkillXProcedure.execute(entity.m_9236_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(SkillMessage.class, SkillMessage::buffer, SkillMessage::new, SkillMessage::handler);
	}
}
