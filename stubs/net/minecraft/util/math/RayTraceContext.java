// Stand-in for Minecraft 1.15.2's net.minecraft.util.math.RayTraceContext: the segment to trace.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceContext {
	private final Vec3d startVec, endVec;

	/**
	 * The modes and the entity are dropped here, while Minecraft keeps them.
	 */
	public RayTraceContext(Vec3d startVec, Vec3d endVec, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.startVec = startVec;
		this.endVec = endVec;
	}

	public Vec3d func_222253_b() {
		return startVec;
	}

	public Vec3d func_222250_a() {
		return endVec;
	}

	public enum BlockMode {
		OUTLINE
	}

	public enum FluidMode {
		NONE
	}
}
