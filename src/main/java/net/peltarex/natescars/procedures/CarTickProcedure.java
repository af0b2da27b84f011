/*
 * Moves a car entity from a dependency map that carries the entity, x, y, z and world. It reads
 * velocity, turn_speed, offroad and steerAxis from the entity's persistent data. When the rounded
 * velocity is nonzero, it picks a vertical motion, stores a reduced velocity, and sets the
 * entity's motion along its angle plus a braking drift offset. While drifting on a ServerWorld it
 * spawns particles behind the car.
 */
package net.peltarex.natescars.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import net.peltarex.natescars.NatesCarsModElements;

@NatesCarsModElements.ModElement.Tag
public class CarTickProcedure extends NatesCarsModElements.ModElement {
	public CarTickProcedure(NatesCarsModElements instance) {
		super(instance, 15);
	}

	/**
	 * Any null key logs to stderr and returns before anything is read or written. x, y and z must
	 * box an Integer or a Double; any other type fails its cast with a ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CarTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CarTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CarTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CarTick!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CarTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		double velocity = 0;
		double turn_speed = 0;
		double ymotion = 0;
		double offroad = 0;
		double steerAxis = 0;
		double driftOffset = 0;
		double varx = 0;
		double varz = 0;
		velocity = entity.getPersistentData().func_74769_h("velocity");
		turn_speed = entity.getPersistentData().func_74769_h("turn_speed");
		offroad = entity.getPersistentData().func_74769_h("offroad");
		steerAxis = entity.getPersistentData().func_74769_h("steerAxis");
		// Shift negative coordinates down by one so the int truncation below lands on the block under the entity
		if (entity.func_226277_ct_() < 0) {
			// Worked case: -2.3 becomes -3.3, which int truncation turns into -3; unshifted, it
			// would truncate toward zero to -2.
			varx = entity.func_226277_ct_() - 1;
		} else {
			varx = entity.func_226277_ct_();
		}
		if (entity.func_226281_cx_() < 0) {
			varz = entity.func_226281_cx_() - 1;
		} else {
			varz = entity.func_226281_cx_();
		}
		if (entity.getPersistentData().func_74767_n("isBraking")) {
			// This is in degrees and added to field_70177_z below. For example, turn_speed 2 and
			// steerAxis 1 give -20, and the sign of steerAxis sets the side.
			driftOffset = -10 * turn_speed * steerAxis;
		} else {
			driftOffset = 0;
		}
		// A velocity in (-0.5, 0.5) rounds to 0, so nothing is stored, moved, played or spawned.
		if (Math.round(velocity) != 0) {
			if (entity.field_70123_F) {
				// This cuts only the local copy, which feeds both the stored velocity and the
				// motion below.
				velocity *= 0.95;
				// The same ray trace is built three times, once per coordinate of its hit
				// position, with 0.5 added to Y before truncation. The fixed lift applies only if
				// that test fails and the block under the entity is not Blocks.field_150350_a.
				if (!(world
						.func_180495_p(new BlockPos(entity.field_70170_p
								.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1)
										.func_72441_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c),
										RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
								.func_216350_a().func_177958_n(),
								(int) (entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
												entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177956_o() + 0.5),
								(entity.field_70170_p
										.func_217299_a(new RayTraceContext(entity.func_174824_e(1),
												entity.func_174824_e(1).func_72441_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b, entity.func_70676_i(1).field_72449_c),
												RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, entity))
										.func_216350_a().func_177952_p())))
								.func_200132_m())
						&& world.func_180495_p(
								new BlockPos((int) varx, (int) (entity.func_226278_cu_() - entity.func_213302_cg()),
										(int) varz))
								.func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c()) {
					// This replaces the current vertical motion for this call only.
					ymotion = 0.3;
				} else {
					ymotion = entity.func_213322_ci().func_82617_b();
				}
			} else {
				ymotion = entity.func_213322_ci().func_82617_b();
			}
			// This probe uses the dependency y, not the entity's own position.
			if (world
					.func_180495_p(
							new BlockPos((int) varx, (int) (y - 0.2), (int) varz))
					.func_177230_c() != Blocks.field_150350_a.func_176223_P().func_177230_c()) {
				if (velocity >= 10) {
					// The new value is max(0, min(v, v + offroad - 1.5 / h)), where h is the block
					// value clamped to [0.3, 2]. The min keeps velocity from ever rising here.
					// Example: v 20, offroad 0, h 0.5 gives 20 - 3 = 17, and h below 0.3 costs 5
					// per call.
					entity.getPersistentData()
							.func_74780_a("velocity",
									Math.max(0,
											Math.min(velocity,
													velocity + (offroad - 1.5 / Math.min(2,
															Math.max(0.3,
																	world.func_180495_p(
																			new BlockPos((int) varx,
																					(int) (entity.func_226278_cu_()
																							- 0.1),
																					(int) varz))
																			.func_185887_b(world, new BlockPos(
																					(int) varx,
																					(int) (entity.func_226278_cu_()
																							- 0.1),
																					(int) varz))))))));
				} else {
					// Below 10 the loss is a flat 0.2, floored at 0.
					entity.getPersistentData().func_74780_a("velocity", Math.max(0, velocity - 0.2));
				}
			} else {
				entity.getPersistentData().func_74780_a("velocity", Math.max(0, velocity - 0.2));
			}
			// Motion uses the local velocity, so it may include the 5% cut but not the loss just
			// stored. Each horizontal part is scaled by velocity/100, e.g. 50 gives 0.5. The +180
			// negates the sine, and negative velocity gives no horizontal speed.
			entity.func_213293_j(
					Math.sin(Math.toRadians(entity.field_70177_z + driftOffset + 180)) * (Math.max(0, (velocity / 100))),
					ymotion, Math.cos(Math.toRadians(entity.field_70177_z + driftOffset)) * Math.max(0, (velocity / 100)));
			if (world.func_201672_e().field_72995_K) {
				if (!world.func_201672_e().field_72995_K) {
					world.func_184133_a(null, new BlockPos((int) x, (int) y, (int) z),
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.lever.click")),
							SoundCategory.NEUTRAL, 2F, (float) (0.8 + (velocity / 100)));
				} else {
					// Pitch rises with speed: velocity 40 gives 0.8 + 0.4 = 1.2.
					world.func_201672_e().func_184134_a(x, y, z,
							ForgeRegistries.SOUND_EVENTS
									.getValue(new ResourceLocation("block.lever.click")),
							SoundCategory.NEUTRAL, 2F, (float) (0.8 + (velocity / 100)), false);
				}
			}
			// The offsets subtract the unit direction used for motion, placing 10 particles one
			// block behind the car. They spread 0.5 on each axis at speed 0.1.
			if (driftOffset != 0 && world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197602_M,
						entity.func_226277_ct_() - Math.sin(Math.toRadians(entity.field_70177_z + driftOffset + 180)),
						entity.func_226278_cu_(), entity.func_226281_cx_() - Math.cos(Math.toRadians(entity.field_70177_z + driftOffset)),
						10, 0.5, 0.5, 0.5, 0.1);
			}
		}
	}
}
