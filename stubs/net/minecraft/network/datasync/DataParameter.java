// Stand-in for Minecraft 1.15.2's net.minecraft.network.datasync.DataParameter: a synced value's key.
package net.minecraft.network.datasync;

public class DataParameter<T> {
	DataParameter() {
	}
}
