// Stand-in for Minecraft 1.15.2's net.minecraft.util.DamageSource: a kind of damage with its direct and causing entities.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76377_j = new DamageSource("generic");
	private final Entity immediateSource, trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	/**
	 * Only the two entities are kept. The type name and flags such as armor bypass, which
	 * Minecraft stores, are dropped.
	 */
	private DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
		this.immediateSource = immediateSource;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76365_a(PlayerEntity player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_76353_a(ArrowEntity arrow, Entity shooter) {
		return new DamageSource("arrow", arrow, shooter);
	}

	public static DamageSource func_76354_b(Entity source, Entity indirectEntity) {
		return new DamageSource("indirectMagic", source, indirectEntity);
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}
}
