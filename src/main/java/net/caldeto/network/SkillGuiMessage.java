/*
 * Carries a key press to the server as two ints, type and pressedms, encoded and decoded in that
 * order, and for type 0 runs the skill GUI procedure on the game thread. It registers its encoder,
 * decoder and handler with the mod's channel during common setup.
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
import net.caldeto.procedures.SkillGuiAProcedure;

/**
 * Key press sent to the server: K opens the panel (sneaking) or toggles the HUD.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SkillGuiMessage {
	int type, pressedms;

	public SkillGuiMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public SkillGuiMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(SkillGuiMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SkillGuiMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The action is queued because packet handlers run on the network thread.
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		if (type == 0) {
			// The procedure gets the player's level and the player's x, y and z as read when the
			// queued work runs on the server.
			SkillGuiAProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CaldeToMod.addNetworkMessage(SkillGuiMessage.class, SkillGuiMessage::buffer, SkillGuiMessage::new, SkillGuiMessage::handler);
	}
}
