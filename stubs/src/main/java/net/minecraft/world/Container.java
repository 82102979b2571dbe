// Stand-in for Minecraft 1.20.1 (host API the mod calls): a set of item slots.
package net.minecraft.world;

public interface Container {
	int getContainerSize();
}
