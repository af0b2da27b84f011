// Stand-in for Minecraft 1.15.2's net.minecraft.world.World: blocks by position, entities, and a record of the sounds and particles asked for.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.math.shapes.VoxelShape;

public class World implements IWorld {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();
	public final List<Effect> sounds = new ArrayList<>();
	public final List<Effect> particles = new ArrayList<>();

	/** A client world is one made with isRemote true. */
	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public void func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
	}

	public void func_217376_c(Entity entity) {
		entities.add(entity);
	}

	@Override
	public World func_201672_e() {
		return this;
	}

	@Override
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		func_184134_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, sound, category, volume, pitch, false);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Effect(sound.getRegistryName().toString(), x, y, z, pitch));
	}

	/** False when another entity's box meets the shape. */
	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		for (Entity other : entities)
			if (other != entity && other.func_174813_aQ().func_72326_a(shape.func_197752_a()))
				return false;
		return true;
	}

	/** Steps along the segment to the first block that is not air; on a miss, the end's block. */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vec3d start = context.func_222253_b(), end = context.func_222250_a();
		BlockPos pos = null;
		for (int step = 0; step <= 100; step++) {
			double t = step / 100.0;
			pos = new BlockPos(start.field_72450_a + (end.field_72450_a - start.field_72450_a) * t, start.field_72448_b + (end.field_72448_b - start.field_72448_b) * t,
					start.field_72449_c + (end.field_72449_c - start.field_72449_c) * t);
			if (func_180495_p(pos).func_177230_c() != Blocks.field_150350_a)
				break;
		}
		return new BlockRayTraceResult(pos);
	}

	/** A sound or particles the world was asked for: the name, the place, and the sound's pitch or the particles' count. */
	public static class Effect {
		public final String name;
		public final double x, y, z, amount;

		public Effect(String name, double x, double y, double z, double amount) {
			this.name = name;
			this.x = x;
			this.y = y;
			this.z = z;
			this.amount = amount;
		}

		@Override
		public String toString() {
			return String.format("%s at (%.2f, %.2f, %.2f) x%.2f", name, x, y, z, amount);
		}
	}
}
