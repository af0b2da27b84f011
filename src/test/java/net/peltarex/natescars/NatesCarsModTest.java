/*
 * Checks the mod end to end: registration order, textures and model boxes through ModFixture's
 * RENDERERS, summoning, riding, driving, damage and drops, saving colour, swimming and client
 * spawning. Tests that need a world make a fresh one.
 */
package net.peltarex.natescars;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.peltarex.natescars.entity.DirtBikeEntity;
import net.peltarex.natescars.entity.KartEntity;
import net.peltarex.natescars.item.BikeItemItem;
import net.peltarex.natescars.item.KartItemItem;
import org.junit.jupiter.api.Test;

class NatesCarsModTest extends ModFixture {
	static String texture(Entity e) {
		return RENDERERS.func_78713_a(e).func_110775_a(e).toString();
	}

	static int boxes(Entity e) {
		// The lambda counts into a one-element array, because captured locals must be effectively
		// final. In ModelRenderer each part reports one position per box before its children, so
		// the count equals the number of boxes the model draws.
		int[] n = {0};
		((MobRenderer<?, ?>) RENDERERS.func_78713_a(e)).func_217764_d().func_225598_a_(new MatrixStack(), (x, y, z) -> {
			n[0]++;
			return null;
		}, 0, 0, 1, 1, 1, 1);
		return n[0];
	}

	@Test
	void loadRegistersInSortIdOrder() {
		// Expected in sort-id order, which is also registration order: entities car, kart,
		// dirt_bike, and items kart_item (52) then bike_item (56).
		assertEquals("[nates_cars:car, nates_cars:kart, nates_cars:dirt_bike]", ForgeRegistries.ENTITIES.getKeys().toString());
		assertEquals("[nates_cars:kart_item, nates_cars:bike_item]", ForgeRegistries.ITEMS.getKeys().toString());
		assertSame(KartItemItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("nates_cars:kart_item")));
		assertSame(BikeItemItem.item, ForgeRegistries.ITEMS.getValue(new ResourceLocation("nates_cars:bike_item")));
	}

	@Test
	void renderNamesTexturesOnClassPathAndDrawsWholeModel() {
		World w = new ServerWorld();
		KartEntity.CustomEntity kart = kart(w, 0);
		kart.setColor(7);
		DirtBikeEntity.CustomEntity bike = summon(w, "dirt_bike", 0, 1, 0);
		bike.setColor(20);
		MobEntity car = summon(w, "car", 0, 1, 0);
		// Colour 7 gives kart_7, and colour 20 is read as bike_15. The car names kart_red whatever
		// its colour.
		assertEquals("nates_cars:textures/kart_red.png", texture(car));
		assertEquals("nates_cars:textures/kart_7.png", texture(kart));
		assertEquals("nates_cars:textures/bike_15.png", texture(bike));
		for (Entity e : new Entity[]{car, kart, bike})
			assertNotNull(getClass().getClassLoader().getResource("assets/" + texture(e).replace(':', '/')), texture(e));
		assertEquals(21, boxes(car));
		assertEquals(21, boxes(kart));
		assertEquals(46, boxes(bike));
	}

	@Test
	void summonColoursAndSetsAttributes() {
		World w = new ServerWorld();
		KartEntity.CustomEntity kart = kart(w, 0);
		assertTrue(kart.getColor() >= 0 && kart.getColor() <= 15);
		double color = data(kart).func_74769_h("color");
		// The stored colour must be a whole number from 0 to 15.
		assertTrue(color >= 0 && color <= 15 && color == Math.floor(color), "color " + color);
		for (String t : TYPES) {
			MobEntity e = summon(w, t, 0, 1, 0);
			// Max health should be 100 for all three types. Attack damage should be 3, except 0
			// for the dirt bike.
			assertEquals(100, e.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(), t);
			assertEquals(t.equals("dirt_bike") ? 0 : 3, e.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e(), t);
		}
	}

	@Test
	void rightClickMountsPlayer() {
		World w = new ServerWorld();
		for (String t : TYPES) {
			MobEntity e = summon(w, t, 0, 1, 0);
			PlayerEntity p = new PlayerEntity(w);
			assertTrue(e.func_184230_a(p, Hand.MAIN_HAND), t);
			assertTrue(e.func_184188_bt().contains(p), t);
		}
	}

	@Test
	void driveSlowsByHardnessAndMovesAlongYaw() {
		World w = new ServerWorld();
		stoneFloor(w);
		KartEntity.CustomEntity k = kart(w, 50);
		// At yaw 90 the kart moves toward −x. Travel of 0.5 takes x from 0.5 to 0 while y and z
		// stay put, and stone lowers velocity from 50 to 49.
		k.field_70177_z = 90;
		k.func_70071_h_();
		assertEquals(49, data(k).func_74769_h("velocity"), 1e-9);
		assertEquals(0, k.func_226277_ct_(), 1e-9);
		assertEquals(1, k.func_226278_cu_(), 1e-9);
		assertEquals(.5, k.func_226281_cx_(), 1e-9);
	}

	@Test
	void playerHitRemovesAndKilledKartDropsItem() {
		World w = new ServerWorld();
		for (String t : TYPES) {
			MobEntity e = summon(w, t, 0, 1, 0);
			e.func_70097_a(DamageSource.func_76365_a(new PlayerEntity(w)), 1);
			assertFalse(w.entities.contains(e), t);
		}
		KartEntity.CustomEntity k = kart(w, 0);
		// Damage with no causing entity, large enough to kill, should remove the kart through
		// death and leave an item entity holding kart_item.
		k.func_70097_a(DamageSource.field_76377_j, 1000);
		assertFalse(w.entities.contains(k));
		assertTrue(w.entities.stream().anyMatch(e -> e instanceof ItemEntity && ((ItemEntity) e).func_92059_d().func_77973_b() == KartItemItem.item));
	}

	@Test
	void saveClampsColourAndLoadRestoresIt() {
		World w = new ServerWorld();
		KartEntity.CustomEntity k = kart(w, 0);
		// Saving should clamp colour 20 to 15 under the key Color, and loading into a fresh kart
		// should restore 15.
		k.setColor(20);
		CompoundNBT nbt = k.func_189511_e(new CompoundNBT());
		assertEquals(15, nbt.func_74762_e("Color"));
		KartEntity.CustomEntity copy = (KartEntity.CustomEntity) type("kart").func_200721_a(w);
		copy.func_70020_e(nbt);
		assertEquals(15, copy.getColor());
	}

	@Test
	void swimRisesAndTurnsToTarget() {
		World w = new ServerWorld();
		// Puts water at the kart's block. The target (4.5, 4, 0.5) lies along +x, so the tick is
		// expected to turn yaw to 270 and add 0.005 + 0.0125 × 0.6 × 0.1 = 0.00575 of upward
		// motion.
		w.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150355_j.func_176223_P());
		KartEntity.CustomEntity k = kart(w, 0);
		k.func_70661_as().func_75492_a(4.5, 4, .5, 1);
		k.func_70071_h_();
		assertEquals(270, k.field_70177_z, 1e-4);
		assertEquals(.005 + .0125 * .6 * .1, k.func_213322_ci().field_72448_b, 1e-6);
		assertTrue(k.func_226278_cu_() > 1);
	}

	@Test
	void clientSpawnBuildsKartThroughClientFactory() {
		KartEntity.CustomEntity k = summon(new ServerWorld(), "kart", 3, 4, 5);
		World client = new World(true);
		// Rebuilding the spawn packet on a client world should give a new kart of the same type,
		// added there at (3, 4, 5).
		Entity c = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) k.func_213297_N(), client);
		assertTrue(c instanceof KartEntity.CustomEntity);
		assertNotSame(k, c);
		assertTrue(client.entities.contains(c));
		assertSame(k.func_200600_R(), c.func_200600_R());
		assertArrayEquals(new double[]{3, 4, 5}, new double[]{c.func_226277_ct_(), c.func_226278_cu_(), c.func_226281_cx_()});
	}
}
