// Stand-in for Minecraft 1.15.2's net.minecraft.block.Block: a hardness, whether it is solid, one default state.
package net.minecraft.block;

public class Block {
	final float hardness;
	final boolean solid;
	private final BlockState defaultState = new BlockState(this);

	public Block(float hardness, boolean solid) {
		this.hardness = hardness;
		this.solid = solid;
	}

	public BlockState func_176223_P() {
		return defaultState;
	}
}
