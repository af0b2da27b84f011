// Stand-in for Minecraft 1.15.2's net.minecraft.entity.projectile.ArrowEntity: an arrow at a place; it does not fly.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	public ArrowEntity(World world, double x, double y, double z) {
		super(null, world);
		func_70107_b(x, y, z);
	}
}
