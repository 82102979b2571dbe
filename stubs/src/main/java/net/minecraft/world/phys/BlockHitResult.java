// Stand-in for Minecraft 1.20.1 (host API the mod calls): a ray hit on (or missing) a block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
	private final BlockPos pos;
	private final boolean miss;
	public BlockHitResult(Vec3 location, BlockPos pos, boolean miss) { super(location); this.pos = pos; this.miss = miss; }
	public BlockPos m_82425_() { return pos; }
}
