// Stand-in for Minecraft 1.20.1 (host API the mod calls): a widget on a screen.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	protected int x, y, width, height;
	private Component message;
	private boolean focused;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() { return message; }
	public boolean m_93696_() { return focused; }
	public boolean m_7933_(int key, int scanCode, int modifiers) { return false; }
	/**
	 * Draws nothing. It records the message in brackets at the widget's corner, while the game
	 * renders the widget.
	 */
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { graphics.text(x, y, "[" + message.getString() + "]"); }
}
