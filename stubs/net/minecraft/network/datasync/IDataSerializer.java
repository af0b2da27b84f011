// Stand-in for Minecraft 1.15.2's net.minecraft.network.datasync.IDataSerializer.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
