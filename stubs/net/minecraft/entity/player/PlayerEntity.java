// Stand-in for Minecraft 1.15.2's net.minecraft.entity.player.PlayerEntity: a living entity with empty hands.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public PlayerEntity(World world) {
		super(null, world);
	}
}
