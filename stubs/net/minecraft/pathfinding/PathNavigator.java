// Stand-in for Minecraft 1.15.2's net.minecraft.pathfinding.PathNavigator: a target handed to the mob's move controller; no path finding.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class PathNavigator {
	private final MobEntity mob;
	private boolean hasTarget;

	public PathNavigator(MobEntity mob, World world) {
		this.mob = mob;
	}

	public boolean func_75492_a(double x, double y, double z, double speed) {
		hasTarget = true;
		mob.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	public boolean func_75500_f() {
		return !hasTarget;
	}
}
