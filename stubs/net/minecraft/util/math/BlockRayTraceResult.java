// Stand-in for Minecraft 1.15.2's net.minecraft.util.math.BlockRayTraceResult: the block a ray trace ended on.
package net.minecraft.util.math;

public class BlockRayTraceResult {
	private final BlockPos pos;

	public BlockRayTraceResult(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos func_216350_a() {
		return pos;
	}
}
