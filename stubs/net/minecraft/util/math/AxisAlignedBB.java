// Stand-in for Minecraft 1.15.2's net.minecraft.util.math.AxisAlignedBB.
package net.minecraft.util.math;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	/**
	 * Corners are kept as given. Minecraft swaps them so that each minimum is the smaller value.
	 */
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		field_72340_a = minX;
		field_72338_b = minY;
		field_72339_c = minZ;
		field_72336_d = maxX;
		field_72337_e = maxY;
		field_72334_f = maxZ;
	}

	public boolean func_72326_a(AxisAlignedBB other) {
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a && field_72338_b < other.field_72337_e
				&& field_72337_e > other.field_72338_b && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}
}
