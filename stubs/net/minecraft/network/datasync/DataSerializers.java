// Stand-in for Minecraft 1.15.2's net.minecraft.network.datasync.DataSerializers.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
	};
}
