// Stand-in for Minecraft 1.15.2's net.minecraft.entity.projectile.PotionEntity: a thrown potion at a place; it does not fly.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PotionEntity extends Entity {
	public PotionEntity(World world, double x, double y, double z) {
		super(null, world);
		func_70107_b(x, y, z);
	}
}
