/*
 * Container screen with two text buttons, an 80x80 image button and two text lines read from the
 * player. It copies the world, block coordinates and player from the menu, draws a 176x166
 * background, and redraws both text lines every frame from procedures. Each control sends
 * PracticeButtonMessage with index 0, 1 or 2 plus the coordinates to the server and also runs the
 * same handler locally. Controls are stored in the menu's static guistate map.
 */
package net.caldeto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.caldeto.CaldeToMod;
import net.caldeto.network.PracticeButtonMessage;
import net.caldeto.procedures.CompleteRealmTextPProcedure;
import net.caldeto.procedures.PracticeTextProcedure;
import net.caldeto.world.inventory.PracticeMenu;

public class PracticeScreen extends AbstractContainerScreen<PracticeMenu> {
	/**
	 * Same static map object as PracticeMenu.guistate.
	 */
	private final static HashMap<String, Object> guistate = PracticeMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, sent with every button index.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_breakthrough;
	Button button_auto;
	ImageButton imagebutton_practice_1;

	public PracticeScreen(PracticeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, reused by the background blit for both drawn and texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tiger_shark:textures/screens/practice.png");
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is handled here and returns true, so the base key handler never sees it.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both lines are recomputed from the player each frame at panel-relative positions; the
		// second (44, 92) is drawn above the first (57, 105).
		guiGraphics.m_280056_(this.f_96547_, PracticeTextProcedure.execute(entity), 57, 105, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, CompleteRealmTextPProcedure.execute(entity), 44, 92, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Index 0; the same number is sent to the server and passed to the local handler call.
		button_breakthrough = Button.m_253074_(Component.m_237115_("gui.tiger_shark.practice.button_breakthrough"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PracticeButtonMessage(0, x, y, z));
			PracticeButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 45, this.f_97736_ + 118, 88, 20).m_253136_();
		guistate.put("button:button_breakthrough", button_breakthrough);
		this.m_142416_(button_breakthrough);
		// Index 1, placed below the first button at y offset 142.
		button_auto = Button.m_253074_(Component.m_237115_("gui.tiger_shark.practice.button_auto"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PracticeButtonMessage(1, x, y, z));
			PracticeButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 66, this.f_97736_ + 142, 46, 20).m_253136_();
		guistate.put("button:button_auto", button_auto);
		this.m_142416_(button_auto);
		// The atlas is 80x160: two 80x80 images stacked, with the 80-pixel offset selecting the
		// lower one when hovered; a different atlas height would misalign that offset.
		imagebutton_practice_1 = new ImageButton(this.f_97735_ + 49, this.f_97736_ + 14, 80, 80, 0, 0, 80, new ResourceLocation("tiger_shark:textures/screens/atlas/imagebutton_practice_1.png"), 80, 160, e -> {
			// Index 2 goes through the same message and local handler as the text buttons.
			CaldeToMod.PACKET_HANDLER.sendToServer(new PracticeButtonMessage(2, x, y, z));
			PracticeButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_practice_1", imagebutton_practice_1);
		this.m_142416_(imagebutton_practice_1);
	}
}
