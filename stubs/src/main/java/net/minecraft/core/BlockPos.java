// Stand-in for Minecraft 1.20.1 (host API the mod calls): integer block coordinates.
package net.minecraft.core;

import net.minecraft.util.Mth;

public class BlockPos {
	private final int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

	public static BlockPos containing(double x, double y, double z) { return new BlockPos(Mth.floor(x), Mth.floor(y), Mth.floor(z)); }
	public static BlockPos m_274561_(double x, double y, double z) { return containing(x, y, z); }

	public int getX() { return x; }
	public int m_123341_() { return x; }
	public int getY() { return y; }
	public int m_123342_() { return y; }
	public int getZ() { return z; }
	public int m_123343_() { return z; }
	/**
	 * Prints as three numbers with spaces, unlike Minecraft's named-field form.
	 */
	@Override public String toString() { return x + " " + y + " " + z; }
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	@Override public int hashCode() { return (x * 31 + y) * 31 + z; }
}
