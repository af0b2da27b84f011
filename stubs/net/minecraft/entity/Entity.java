// Stand-in for Minecraft 1.15.2's net.minecraft.entity.Entity: position, yaw, motion, look, data, riding and saving; no physics.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity {
	private static int nextEntityId;
	private final EntityType<?> type;
	private final float width, height;
	private int entityId = nextEntityId++;
	private double posX, posY, posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private CompoundNBT persistentData = new CompoundNBT();
	private final List<Entity> passengers = new ArrayList<>();
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70123_F;
	protected final Random field_70146_Z = new Random();
	protected final EntityDataManager field_70180_af;

	/** A null type (players, items, projectiles here) gives a 0.25 box. */
	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		this.width = type == null ? 0.25F : type.width;
		this.height = type == null ? 0.25F : type.height;
		this.field_70180_af = new EntityDataManager(this);
		func_70088_a();
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public int func_145782_y() {
		return entityId;
	}

	public void func_145769_d(int id) {
		entityId = id;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public float func_213302_cg() {
		return height;
	}

	public Vec3d func_174824_e(float partialTicks) {
		return new Vec3d(posX, posY + height * 0.85F, posZ);
	}

	/** The unit vector of yaw and pitch: yaw 0 looks along +z, yaw 90 along -x. */
	public Vec3d func_70676_i(float partialTicks) {
		double pitch = Math.toRadians(field_70125_A), yaw = Math.toRadians(-field_70177_z);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public void func_213293_j(double x, double y, double z) {
		this.motion = new Vec3d(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(posX - width / 2, posY, posZ - width / 2, posX + width / 2, posY + height, posZ + width / 2);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	public void func_70030_z() {
	}

	protected void func_70088_a() {
	}

	protected void func_213281_b(CompoundNBT compound) {
	}

	protected void func_70037_a(CompoundNBT compound) {
	}

	public CompoundNBT func_189511_e(CompoundNBT compound) {
		// Only ForgeData and the subclass's own data are written. Minecraft also saves position,
		// motion, rotation and more, so those are lost here.
		compound.func_218657_a("ForgeData", persistentData);
		func_213281_b(compound);
		return compound;
	}

	public void func_70020_e(CompoundNBT compound) {
		persistentData = compound.func_74775_l("ForgeData");
		func_70037_a(compound);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public double func_70042_X() {
		return height * 0.75;
	}

	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public ItemEntity func_199701_a_(ItemStack stack) {
		// There is no check for an empty stack or a client world, so this drops in both cases.
		// Minecraft returns null in those cases instead.
		ItemEntity item = new ItemEntity(field_70170_p, posX, posY, posZ, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	public boolean func_208600_a(Tag<Block> tag) {
		Vec3d eyes = func_174824_e(1);
		return tag.func_199685_a_(field_70170_p.func_180495_p(new BlockPos(eyes.field_72450_a, eyes.field_72448_b, eyes.field_72449_c)).func_177230_c());
	}

	public boolean func_96092_aw() {
		return true;
	}

	public boolean func_184220_m(Entity mount) {
		// This does no checks and does not record the mount on this entity. Minecraft's
		// startRiding can refuse and return false.
		mount.passengers.add(this);
		return true;
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public void func_70106_y() {
		// The entity leaves the world's list at once. Minecraft only flags it as removed, and the
		// world drops it later.
		field_70170_p.entities.remove(this);
	}
}
