// Stand-in for Minecraft 1.15.2's net.minecraft.particles.ParticleTypes.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197602_M = new BasicParticleType("minecraft:spit");
}
