// Stand-in for Minecraft 1.20.1 (host API the mod calls): the sprites of one particle type.
package net.minecraft.client.particle;

public interface SpriteSet {
	String name();
}
