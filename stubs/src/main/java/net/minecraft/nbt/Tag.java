// Stand-in for Minecraft 1.20.1 (host API the mod calls): an NBT value.
package net.minecraft.nbt;

public interface Tag {
	Tag copy();
}
