/*
 * Declares four client key mappings that each act once per press by sending a packet to the server
 * and running the same message's pressAction locally for the client player. Registration goes
 * through the mod event bus, while a nested listener on the game event bus polls the mappings
 * every client tick. Each mapping keeps its own previous-state flag.
 */
package net.caldeto.init;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.caldeto.CaldeToMod;
import net.caldeto.network.JumpMessage;
import net.caldeto.network.SkillGuiMessage;
import net.caldeto.network.SkillMessage;
import net.caldeto.network.SkillSwitchMessage;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CaldeToModKeyMappings {
	public static final KeyMapping SKILL_GUI = new KeyMapping("key.tiger_shark.skill_gui", GLFW.GLFW_KEY_K, "key.categories.ui") {
		// Previous down state; the test below fires only on a false-to-true change, so a held key
		// triggers one send, not one per call.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				// Sends to the server first, then applies the same action on the client with the
				// local player and the same (0, 0) arguments.
				CaldeToMod.PACKET_HANDLER.sendToServer(new SkillGuiMessage(0, 0));
				SkillGuiMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping SKILL = new KeyMapping("key.tiger_shark.skill", GLFW.GLFW_KEY_G, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CaldeToMod.PACKET_HANDLER.sendToServer(new SkillMessage(0, 0));
				SkillMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	public static final KeyMapping SKILL_SWITCH = new KeyMapping("key.tiger_shark.skill_switch", GLFW.GLFW_KEY_R, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CaldeToMod.PACKET_HANDLER.sendToServer(new SkillSwitchMessage(0, 0));
				SkillSwitchMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * GLFW_KEY_UNKNOWN leaves this mapping unbound until the player assigns a key.
	 */
	public static final KeyMapping JUMP = new KeyMapping("key.tiger_shark.jump", GLFW.GLFW_KEY_UNKNOWN, "key.categories.ui") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (this.isDownOld != isDown && isDown) {
				CaldeToMod.PACKET_HANDLER.sendToServer(new JumpMessage(0, 0));
				JumpMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			this.isDownOld = isDown;
		}
	};

	/**
	 * Each mapping must be registered here for the client to bind and track it.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SKILL_GUI);
		event.register(SKILL);
		event.register(SKILL_SWITCH);
		event.register(JUMP);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// While the client's f_91080_ field is non-null the m_90859_ calls are skipped; the
			// press handling above does not depend on this branch.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SKILL_GUI.m_90859_();
				SKILL.m_90859_();
				SKILL_SWITCH.m_90859_();
				JUMP.m_90859_();
			}
		}
	}
}
