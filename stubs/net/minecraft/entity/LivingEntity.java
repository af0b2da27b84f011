// Stand-in for Minecraft 1.15.2's net.minecraft.entity.LivingEntity: attributes, health, damage, death with drops, and moving by the motion.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private float health;
	private float aiMoveSpeed;
	public float field_70761_aq;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		func_110147_ax();
		health = (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public float func_110143_aJ() {
		return health;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	public boolean func_70648_aU() {
		return false;
	}

	public void func_70659_e(float speed) {
		aiMoveSpeed = speed;
	}

	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	/** Takes the amount off the health with the hurt sound; at 0 the death sound, the drops, and out of the world. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// There is no hurt cooldown, so every call takes health. Minecraft ignores weaker hits
		// that come soon after one.
		if (health <= 0)
			return false;
		health = Math.max(0, health - amount);
		SoundEvent sound = health > 0 ? func_184601_bQ(source) : func_184615_bR();
		if (sound != null)
			field_70170_p.func_184133_a(null, new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_()), sound, SoundCategory.NEUTRAL, 1, 1);
		if (health <= 0) {
			func_213333_a(source, 0, source.func_76346_g() instanceof PlayerEntity);
			// The entity leaves the world at once. Minecraft lets the death animation run for 20
			// ticks first.
			func_70106_y();
		}
		return true;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70626_be();
		Vec3d motion = func_213322_ci();
		// No gravity, drag or collision is applied here, unlike in Minecraft's movement.
		func_70107_b(func_226277_ct_() + motion.field_72450_a, func_226278_cu_() + motion.field_72448_b, func_226281_cx_() + motion.field_72449_c);
	}

	protected void func_70626_be() {
	}
}
