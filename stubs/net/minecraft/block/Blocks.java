// Stand-in for Minecraft 1.15.2's net.minecraft.block.Blocks: air and the few blocks the example and tests build worlds from.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new Block(0, false);
	public static final Block field_150348_b = new Block(1.5F, true);
	public static final Block field_150329_H = new Block(0, false);
	public static final Block field_150355_j = new Block(100, false);
}
