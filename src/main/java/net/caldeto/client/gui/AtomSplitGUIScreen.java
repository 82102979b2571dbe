/*
 * Container screen that shows a 176x166 panel with two text boxes and two buttons for the block at
 * the menu's coordinates. It copies the world, coordinates and player from the menu when built,
 * and rebuilds its widgets in the setup method. Each widget is also stored in the menu's static
 * guistate map so other code can read the typed values. Either button sends its index (0 or 1) and
 * the coordinates to the server and runs the same handler on the client. Hovering two square areas
 * shows tooltip text computed from the player each frame.
 */
package net.caldeto.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import org.lwjgl.glfw.GLFW;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.caldeto.CaldeToMod;
import net.caldeto.network.AtomSplitGUIButtonMessage;
import net.caldeto.procedures.AtomSplitNumberTextProcedure;
import net.caldeto.procedures.AtomSplitTextProcedure;
import net.caldeto.world.inventory.AtomSplitGUIMenu;

public class AtomSplitGUIScreen extends AbstractContainerScreen<AtomSplitGUIMenu> {
	/**
	 * This is the same static map object as the menu's, so entries put here are visible through
	 * AtomSplitGUIMenu.guistate; reopening the screen replaces entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = AtomSplitGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	EditBox AtomSplit_ID;
	EditBox AtomSplitNumber;
	Button button_confirm;
	Button button_upload;

	public AtomSplitGUIScreen(AtomSplitGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size; the background blit below uses these two values as both drawn size and
		// texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("tiger_shark:textures/screens/atom_split_gui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Both boxes are drawn after the base call so they appear above the panel contents.
		AtomSplit_ID.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		AtomSplitNumber.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Strict bounds give a 23-pixel square relative to the panel origin, e.g. with the panel
		// left at 100 only mouseX 143 to 165 shows the first tooltip; the second area is the same
		// shape 81 pixels further right.
		if (mouseX > f_97735_ + 42 && mouseX < f_97735_ + 66 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((AtomSplitTextProcedure.execute(entity))), mouseX, mouseY);
		if (mouseX > f_97735_ + 123 && mouseX < f_97735_ + 147 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 67)
			guiGraphics.m_280557_(f_96547_, Component.m_237113_((AtomSplitNumberTextProcedure.execute(entity))), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals drawn size, so the 176x166 image is drawn 1:1 at the panel origin.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// A new ResourceLocation is built each frame for this 64x64 image placed at offset (61,
		// 16).
		guiGraphics.m_280163_(new ResourceLocation("tiger_shark:textures/screens/atomsplit.png"), this.f_97735_ + 61, this.f_97736_ + 16, 0, 0, 64, 64, 64, 64);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape is tested before the text boxes, so a focused box cannot swallow it; returning
		// true stops further handling.
		if (key == GLFW.GLFW_KEY_ESCAPE) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// A focused box gets the key exclusively and its result is returned, so typed keys do not
		// reach the base screen's bindings.
		if (AtomSplit_ID.m_93696_())
			return AtomSplit_ID.m_7933_(key, scanCode, modifiers);
		if (AtomSplitNumber.m_93696_())
			return AtomSplitNumber.m_7933_(key, scanCode, modifiers);
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Each box gets this per-tick call; a box added later needs the same line.
		AtomSplit_ID.m_94120_();
		AtomSplitNumber.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// Text is read before the base call and written back after it, because setup creates new
		// empty boxes; without this a resize would clear what was typed.
		String AtomSplit_IDValue = AtomSplit_ID.m_94155_();
		String AtomSplitNumberValue = AtomSplitNumber.m_94155_();
		super.m_6574_(minecraft, width, height);
		AtomSplit_ID.m_94144_(AtomSplit_IDValue);
		AtomSplitNumber.m_94144_(AtomSplitNumberValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel, unlike widget positions, which add the panel
		// offset themselves.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tiger_shark.atom_split_gui.label_item_id"), 42, 52, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.tiger_shark.atom_split_gui.label_number"), 123, 52, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		AtomSplit_ID = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 80, 118, 18, Component.m_237115_("gui.tiger_shark.atom_split_gui.AtomSplit_ID"));
		// 32767 characters is the box's input limit.
		AtomSplit_ID.m_94199_(32767);
		// Stored under "text:" plus the field name so code holding the map can read the current
		// text.
		guistate.put("text:AtomSplit_ID", AtomSplit_ID);
		this.m_7787_(this.AtomSplit_ID);
		AtomSplitNumber = new EditBox(this.f_96547_, this.f_97735_ + 34, this.f_97736_ + 107, 118, 18, Component.m_237115_("gui.tiger_shark.atom_split_gui.AtomSplitNumber"));
		AtomSplitNumber.m_94199_(32767);
		guistate.put("text:AtomSplitNumber", AtomSplitNumber);
		this.m_7787_(this.AtomSplitNumber);
		// Index 0 selects the action in AtomSplitGUIMenu's handler; the message goes to the server
		// and the handler also runs locally with the same arguments.
		button_confirm = Button.m_253074_(Component.m_237115_("gui.tiger_shark.atom_split_gui.button_confirm"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new AtomSplitGUIButtonMessage(0, x, y, z));
			AtomSplitGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 133, 61, 20).m_253136_();
		guistate.put("button:button_confirm", button_confirm);
		this.m_142416_(button_confirm);
		// Index 1 for the second button, placed left of the first at x offset 33.
		button_upload = Button.m_253074_(Component.m_237115_("gui.tiger_shark.atom_split_gui.button_upload"), e -> {
			CaldeToMod.PACKET_HANDLER.sendToServer(new AtomSplitGUIButtonMessage(1, x, y, z));
			AtomSplitGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 133, 56, 20).m_253136_();
		guistate.put("button:button_upload", button_upload);
		this.m_142416_(button_upload);
	}
}
