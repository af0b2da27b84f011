// Stand-in for Minecraft 1.15.2's com.mojang.blaze3d.vertex.IVertexBuilder: receives one position per drawn box.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
