// Stand-in for Minecraft 1.15.2's net.minecraft.block.BlockState: the block, its solidity and hardness.
package net.minecraft.block;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public boolean func_200132_m() {
		return block.solid;
	}

	public float func_185887_b(IWorldReader world, BlockPos pos) {
		return block.hardness;
	}
}
