// Stand-in for Minecraft 1.15.2's net.minecraft.pathfinding.SwimmerPathNavigator.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

/**
 * This acts exactly as the base class, without Minecraft's swimming node processing.
 */
public class SwimmerPathNavigator extends PathNavigator {
	public SwimmerPathNavigator(MobEntity mob, World world) {
		super(mob, world);
	}
}
