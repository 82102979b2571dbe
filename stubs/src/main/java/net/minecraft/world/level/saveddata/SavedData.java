// Stand-in for Minecraft 1.20.1 (host API the mod calls): data saved with a world.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag m_7176_(CompoundTag tag);
	public void setDirty() { dirty = true; }
	public void m_77762_() { setDirty(); }
}
