// Stand-in for Minecraft 1.20.1 (host API the mod calls): the text font.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) { return text.length() * 6; }
}
