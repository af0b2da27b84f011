// Stand-in for Minecraft 1.15.2's net.minecraft.util.math.MathHelper.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		// This is an exact cosine. Minecraft reads a sine table, so its values differ slightly.
		return (float) Math.cos(value);
	}

	public static float func_76133_a(double value) {
		return (float) Math.sqrt(value);
	}

	public static double func_181159_b(double y, double x) {
		return Math.atan2(y, x);
	}

	public static float func_219799_g(float pct, float start, float end) {
		return start + pct * (end - start);
	}

	public static int func_76125_a(int num, int min, int max) {
		return num < min ? min : Math.min(num, max);
	}
}
