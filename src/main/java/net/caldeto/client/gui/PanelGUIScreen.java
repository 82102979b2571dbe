/*
 * Container screen for a control panel with nine buttons and three text lines read from the
 * player. It copies the world, block coordinates and player from the menu, draws a 176x166
 * background, and draws the text lines every frame from three procedures. Each button sends
 * PanelGUIButtonMessage with its own index from 0 to 8 plus the coordinates to the server, then
 * calls the same handler on the client. Buttons are stored in the menu's static guistate map under
 * "button:" plus the field name.
 */
package net.caldeto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.caldeto.CaldeToMod;
import net.caldeto.network.PanelGUIButtonMessage;
import net.caldeto.procedures.EnergyOutputProcedure;
import net.caldeto.procedures.ExplosionTextProcedure;
import net.caldeto.procedures.SpeedTextProcedure;
import net.caldeto.world.inventory.PanelGUIMenu;

public class PanelGUIScreen extends AbstractContainerScreen<PanelGUIMenu> {
	/**
	 * Same static map object as PanelGUIMenu.guistate, so stored buttons are visible through the
	 * menu class.
	 */
	private final static HashMap<String, Object> guistate = PanelGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, sent unchanged with each button index.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_energy_shield;
	Button button_night_vision;
	Button button_regulate;
	Button button_practice;
	Button button_power;
	Button button_regulate1;
	Button button_block_break;
	Button button_flight;
	Button button_regulate2;

	public PanelGUIScreen(PanelGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size, reused by the background blit as both drawn size and texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tiger_shark:textures/screens/panel_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// This frame has no text boxes or hover areas; the base call draws the buttons.
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size matches drawn size, so the image maps 1:1 onto the panel.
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
		// Text is recomputed from the player each frame; each line sits 9 pixels below the top of
		// a right-column button (88, 115, 142), pairing a readout with a button.
		guiGraphics.m_280056_(this.f_96547_, EnergyOutputProcedure.execute(entity), 6, 97, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, SpeedTextProcedure.execute(entity), 6, 124, -12829636, false);
		guiGraphics.m_280056_(this.f_96547_, ExplosionTextProcedure.execute(entity), 6, 151, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Indices do not follow screen order, so the handler picks the action by number alone;
		// changing an index here changes what the button does, and the same number goes to the
		// server and the local call.
		button_energy_shield = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_energy_shield"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(0, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 7, 93, 20).m_253136_();
		guistate.put("button:button_energy_shield", button_energy_shield);
		this.m_142416_(button_energy_shield);
		button_night_vision = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_night_vision"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(1, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 34, 87, 20).m_253136_();
		guistate.put("button:button_night_vision", button_night_vision);
		this.m_142416_(button_night_vision);
		button_regulate = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_regulate"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(2, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 88, 67, 20).m_253136_();
		guistate.put("button:button_regulate", button_regulate);
		this.m_142416_(button_regulate);
		button_practice = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_practice"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(3, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 34, 67, 20).m_253136_();
		guistate.put("button:button_practice", button_practice);
		this.m_142416_(button_practice);
		button_power = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_power"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(4, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 7, 51, 20).m_253136_();
		guistate.put("button:button_power", button_power);
		this.m_142416_(button_power);
		button_regulate1 = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_regulate1"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(5, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 115, 67, 20).m_253136_();
		guistate.put("button:button_regulate1", button_regulate1);
		this.m_142416_(button_regulate1);
		// Index 6 sits in the left column even though its neighbours by index are on the right.
		button_block_break = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_block_break"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(6, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 61, 92, 20).m_253136_();
		guistate.put("button:button_block_break", button_block_break);
		this.m_142416_(button_block_break);
		button_flight = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_flight"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(7, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 61, 56, 20).m_253136_();
		guistate.put("button:button_flight", button_flight);
		this.m_142416_(button_flight);
		// Last button, index 8, bottom of the right column; its y of 142 plus height 20 ends at
		// 162, inside the 166-pixel panel.
		button_regulate2 = Button.m_253074_(Component.m_237115_("gui.tiger_shark.panel_gui.button_regulate2"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new PanelGUIButtonMessage(8, x, y, z));
			PanelGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).m_252987_(this.f_97735_ + 105, this.f_97736_ + 142, 67, 20).m_253136_();
		guistate.put("button:button_regulate2", button_regulate2);
		this.m_142416_(button_regulate2);
	}
}
