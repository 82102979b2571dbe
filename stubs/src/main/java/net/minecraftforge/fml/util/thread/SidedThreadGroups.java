// Stand-in for Forge 1.20.1 (host API the mod calls): the thread group the logical server runs in.
package net.minecraftforge.fml.util.thread;

public class SidedThreadGroups {
	public static final ThreadGroup SERVER = new ThreadGroup("SERVER");
}
