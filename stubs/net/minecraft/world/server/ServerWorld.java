// Stand-in for Minecraft 1.15.2's net.minecraft.world.server.ServerWorld: a world that is not remote, recording particles.
package net.minecraft.world.server;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.world.World;

public class ServerWorld extends World {
	public ServerWorld() {
		super(false);
	}

	public void func_195598_a(BasicParticleType type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
		particles.add(new Effect(type.func_197555_a(), x, y, z, count));
	}
}
