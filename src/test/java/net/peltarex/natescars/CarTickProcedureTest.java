/*
 * Checks what one kart tick does to velocity, motion, particles and sounds. The helpers build each
 * scene on ModFixture. after ticks a kart over a chosen floor and offroad value and returns its
 * new velocity. drift brakes and steers on stone. climb pushes the kart into a block ahead of it.
 */
package net.peltarex.natescars;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.peltarex.natescars.entity.KartEntity;
import org.junit.jupiter.api.Test;

class CarTickProcedureTest extends ModFixture {
	static double after(Block floor, double v, double offroad) {
		World w = new ServerWorld();
		if (floor != null)
			floor(w, floor);
		KartEntity.CustomEntity k = kart(w, v);
		data(k).func_74780_a("offroad", offroad);
		k.func_70071_h_();
		return data(k).func_74769_h("velocity");
	}

	static KartEntity.CustomEntity drift(World w) {
		stoneFloor(w);
		KartEntity.CustomEntity k = kart(w, 50);
		data(k).func_74757_a("isBraking", true);
		data(k).func_74780_a("turn_speed", 2);
		data(k).func_74780_a("steerAxis", 1);
		k.func_70071_h_();
		return k;
	}

	static KartEntity.CustomEntity climb(Block ahead, boolean ground) {
		World w = new ServerWorld();
		if (ground)
			stoneFloor(w);
		// The kart faces +z at its default yaw, so this block sits straight ahead at the kart's
		// own height.
		w.func_175656_a(new BlockPos(0, 1, 1), ahead.func_176223_P());
		KartEntity.CustomEntity k = kart(w, 50);
		// Sets the horizontal-collision flag by hand, as if the kart had run into the block.
		k.field_70123_F = true;
		k.func_70071_h_();
		return k;
	}

	@Test
	void velocityRoundingToZeroChangesNothing() {
		World w = new ServerWorld();
		stoneFloor(w);
		KartEntity.CustomEntity k = kart(w, .4);
		k.func_70071_h_();
		// A velocity of 0.4 leaves the speed, the motion and the kart's z of 0.5 all unchanged.
		assertEquals(.4, data(k).func_74769_h("velocity"));
		Vec3d m = k.func_213322_ci();
		assertArrayEquals(new double[]{0, 0, 0, .5}, new double[]{m.field_72450_a, m.field_72448_b, m.field_72449_c, k.func_226281_cx_()});
	}

	@Test
	void losesPointTwoOnAirOrBelowTen() {
		assertEquals(49.8, after(null, 50, 0), 1e-9);
		assertEquals(4.8, after(Blocks.field_150348_b, 5, 0), 1e-9);
	}

	@Test
	void hardnessRuleClampsBetweenPointThreeAndTwo() {
		// Starting at 50: the hardness-0 block gives 45, a solid hardness-100 block gives 49.25,
		// stone with offroad 3 keeps 50, and offroad -100 ends at 0.
		assertEquals(45, after(Blocks.field_150329_H, 50, 0), 1e-9);
		assertEquals(49.25, after(new Block(100, true), 50, 0), 1e-9);
		assertEquals(50, after(Blocks.field_150348_b, 50, 3), 1e-9);
		assertEquals(0, after(Blocks.field_150348_b, 50, -100), 1e-9);
	}

	@Test
	void hardnessIsReadFromTheBlockUnderTheKart() {
		World w = new ServerWorld();
		floor(w, Blocks.field_150329_H);
		w.func_175656_a(new BlockPos(0, 0, 0), Blocks.field_150348_b.func_176223_P());
		KartEntity.CustomEntity k = kart(w, 50);
		k.func_70071_h_();
		// With stone directly under the kart, the result is 49, the stone result, not the 45 of
		// the surrounding hardness-0 floor.
		assertEquals(49, data(k).func_74769_h("velocity"), 1e-9);
	}

	@Test
	void brakingDriftsWithParticlesOnServerOnly() {
		ServerWorld server = new ServerWorld();
		KartEntity.CustomEntity k = drift(server);
		Vec3d m = k.func_213322_ci();
		// Expected motion: x = sin 160° × 0.5 ≈ 0.171 and z = cos(-20°) × 0.5 ≈ 0.470.
		assertEquals(Math.sin(Math.toRadians(160)) * .5, m.field_72450_a, 1e-9);
		assertEquals(Math.cos(Math.toRadians(-20)) * .5, m.field_72449_c, 1e-9);
		assertEquals(1, server.particles.size());
		World.Effect p = server.particles.get(0);
		assertEquals("minecraft:spit", p.name);
		assertEquals(10, p.amount);
		// The particles should appear at z = 0.5 − cos(-20°) ≈ −0.440, about 0.94 behind the
		// kart's z.
		assertEquals(.5 - Math.cos(Math.toRadians(-20)), p.z, 1e-9);
		World client = new World(true);
		drift(client);
		assertTrue(client.particles.isEmpty());
	}

	@Test
	void climbsOnlyOverNonSolidBlockWithGroundUnder() {
		KartEntity.CustomEntity k = climb(Blocks.field_150329_H, true);
		assertEquals(.3, k.func_213322_ci().field_72448_b, 1e-9);
		// Over the non-solid block, with ground under it, the kart should get 0.3 of upward motion
		// and 0.475 of forward motion.
		assertEquals(.475, k.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0, climb(Blocks.field_150348_b, true).func_213322_ci().field_72448_b);
		assertEquals(0, climb(Blocks.field_150329_H, false).func_213322_ci().field_72448_b);
	}

	@Test
	void engineSoundOnClientOnly() {
		World client = new World(true);
		kart(client, 40).func_70071_h_();
		assertEquals(1, client.sounds.size());
		assertEquals("minecraft:block.lever.click", client.sounds.get(0).name);
		assertEquals(1.2, client.sounds.get(0).amount, 1e-6);
		World server = new ServerWorld();
		kart(server, 40).func_70071_h_();
		assertTrue(server.sounds.isEmpty());
	}
}
