// Stand-in for Minecraft 1.15.2's net.minecraft.particles.BasicParticleType: a particle known by its name.
package net.minecraft.particles;

public class BasicParticleType {
	private final String name;

	BasicParticleType(String name) {
		this.name = name;
	}

	public String func_197555_a() {
		return name;
	}
}
