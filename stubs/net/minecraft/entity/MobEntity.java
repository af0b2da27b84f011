// Stand-in for Minecraft 1.15.2's net.minecraft.entity.MobEntity: move controller, navigator, spawn and interaction hooks.
package net.minecraft.entity;

import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public abstract class MobEntity extends LivingEntity {
	private boolean noAI;
	protected int field_70728_aV;
	protected MovementController field_70765_h;
	protected PathNavigator field_70699_by;

	protected MobEntity(EntityType<? extends MobEntity> type, World world) {
		super(type, world);
		field_70765_h = new MovementController(this);
		field_70699_by = new PathNavigator(this, world);
		func_184651_r();
	}

	protected void func_184651_r() {
	}

	public void func_94061_f(boolean disable) {
		noAI = disable;
	}

	/** Despawning is not modelled, so there is nothing to keep from it. */
	public void func_110163_bv() {
	}

	public boolean func_213397_c(double distanceToClosestPlayer) {
		return true;
	}

	public ILivingEntityData func_213386_a(IWorld world, DifficultyInstance difficulty, SpawnReason reason, ILivingEntityData livingdata, CompoundNBT tag) {
		return livingdata;
	}

	public final boolean func_184230_a(PlayerEntity player, Hand hand) {
		return func_184645_a(player, hand);
	}

	protected boolean func_184645_a(PlayerEntity player, Hand hand) {
		return false;
	}

	public PathNavigator func_70661_as() {
		return field_70699_by;
	}

	public MovementController func_70605_aq() {
		return field_70765_h;
	}

	/** No water at the feet and no other entity in the box. */
	public boolean func_205019_a(IWorldReader world) {
		BlockPos pos = new BlockPos(func_226277_ct_(), func_226278_cu_(), func_226281_cx_());
		// Only the block at the feet is checked, and only for water. Minecraft rejects any liquid
		// anywhere in the box.
		return !FluidTags.field_206959_a.func_199685_a_(world.func_180495_p(pos).func_177230_c())
				&& world.func_195585_a(this, VoxelShapes.func_197881_a(func_174813_aQ()));
	}

	@Override
	protected void func_70626_be() {
		// Only the move controller ticks here. Minecraft also runs the goals and the navigator at
		// this point.
		if (!noAI)
			field_70765_h.func_75641_c();
	}
}
