// Stand-in for Minecraft 1.20.1 (host API the mod calls): chat text, literal or translated.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	private final String text;
	private final boolean translate;

	private Component(String text, boolean translate) { this.text = text; this.translate = translate; }

	public static Component literal(String text) { return new Component(text, false); }
	public static Component m_237113_(String text) { return literal(text); }
	public static Component translatable(String key) { return new Component(key, true); }
	public static Component m_237115_(String key) { return translatable(key); }
	public static Component empty() { return literal(""); }

	/** The text a player reads; a missing translation shows its key, as the game does. */
	public String getString() { return translate ? Language.getInstance().getOrDefault(text) : text; }
	@Override public String toString() { return getString(); }
}
