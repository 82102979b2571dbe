// Stand-in for Forge 1.20.1 (host API the mod calls): logical server or client.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() { return this == SERVER; }
}
