// Stand-in for Minecraft 1.20.1 (host API the mod calls): a one-line text box.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }

	public void m_94144_(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; }
	public String m_94155_() { return value; }
	/**
	 * Shortening the limit leaves a longer current value untouched here, unlike Minecraft, which
	 * truncates it.
	 */
	public void m_94199_(int maxLength) { this.maxLength = maxLength; }
	public void m_94120_() {
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) { graphics.text(x, y, "<" + getMessage().getString() + ": " + value + ">"); }
}
