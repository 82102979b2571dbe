// Stand-in for Minecraft 1.20.1 (host API the mod calls): draws GUI text by recording it with its
// place on the screen; images are not shown.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public record Text(int x, int y, String text) {
	}

	private final List<Text> texts = new ArrayList<>();
	private int dx, dy;

	/** Moves later draws, as a container screen does for its labels. */
	public void translate(int x, int y) { dx += x; dy += y; }

	public void text(int x, int y, String text) { texts.add(new Text(x + dx, y + dy, text)); }

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		text(x, y, text);
		return x + font.width(text);
	}
	public void m_280557_(Font font, Component text, int x, int y) { text(x, y, "(tooltip) " + text.getString()); }
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) {
	}

	/** The recorded texts, row by row from the top and left to right. */
	public List<Text> texts() { return texts.stream().sorted(Comparator.comparingInt(Text::y).thenComparingInt(Text::x)).toList(); }
}
