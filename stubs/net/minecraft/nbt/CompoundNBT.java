// Stand-in for Minecraft 1.15.2's net.minecraft.nbt.CompoundNBT: named numbers and compounds; a missing number reads as 0.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Object> values = new HashMap<>();

	public double func_74769_h(String key) {
		Object value = values.get(key);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	/**
	 * A stored 0.5 reads true here; Minecraft floors the number to a byte and reads false.
	 */
	public boolean func_74767_n(String key) {
		return func_74769_h(key) != 0;
	}

	public void func_74757_a(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public int func_74762_e(String key) {
		return (int) func_74769_h(key);
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public CompoundNBT func_74775_l(String key) {
		Object value = values.get(key);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	public void func_218657_a(String key, CompoundNBT value) {
		values.put(key, value);
	}
}
