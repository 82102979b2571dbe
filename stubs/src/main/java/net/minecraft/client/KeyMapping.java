// Stand-in for Minecraft 1.20.1 (host API the mod calls): a key binding. The game calls setDown
// when its key goes down or up, and counts a click on each press.
package net.minecraft.client;

public class KeyMapping {
	private final String name, category;
	private final int key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	public String getName() { return name; }
	public int getKey() { return key; }
	public String getCategory() { return category; }
	public void m_7249_(boolean down) { isDown = down; }
	public void click() { clickCount++; }

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
