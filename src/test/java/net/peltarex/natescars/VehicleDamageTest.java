/*
 * Checks how vehicles answer damage: sources they ignore, hits with no causing entity, player hits
 * on a client world, and what killing each type drops. Every test summons through ModFixture into
 * a fresh world.
 */
package net.peltarex.natescars;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.peltarex.natescars.entity.KartEntity;
import net.peltarex.natescars.item.BikeItemItem;
import org.junit.jupiter.api.Test;

class VehicleDamageTest extends ModFixture {
	@Test
	void ignoredDamageLeavesHealth() {
		World w = new ServerWorld();
		// An arrow-caused source, a potion-caused source and four fixed sources. Every vehicle
		// type is expected to refuse each of them.
		DamageSource[] ignored = {DamageSource.func_76353_a(new ArrowEntity(w, 0, 0, 0), null), DamageSource.func_76354_b(new PotionEntity(w, 0, 0, 0), null),
				DamageSource.field_76379_h, DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b};
		for (String t : TYPES) {
			MobEntity e = summon(w, t, 0, 1, 0);
			for (int i = 0; i < ignored.length; i++) {
				// The failure message, for example kart3, names the type and the source index.
				assertFalse(e.func_70097_a(ignored[i], 10), t + i);
				assertEquals(100, e.func_110143_aJ(), t + i);
			}
			assertTrue(w.entities.contains(e), t);
		}
	}

	@Test
	void hitWithNoCausingEntityRemovesNothing() {
		World w = new ServerWorld();
		for (String t : TYPES) {
			MobEntity e = summon(w, t, 0, 1, 0);
			// The hit lands and takes health from 100 to 99. CarRemoveProcedure needs a
			// sourceentity, which this hit lacks, so the vehicle stays.
			assertTrue(e.func_70097_a(DamageSource.field_76377_j, 1), t);
			assertEquals(99, e.func_110143_aJ(), t);
			assertTrue(w.entities.contains(e), t);
		}
	}

	@Test
	void playerHitOnClientRemovesNothing() {
		World client = new World(true);
		MobEntity e = summon(client, "car", 0, 1, 0);
		e.func_70097_a(DamageSource.func_76365_a(new PlayerEntity(client)), 1);
		// CarRemoveProcedure removes a vehicle only when the world's client flag is unset, so the
		// car stays here.
		assertTrue(client.entities.contains(e));
	}

	@Test
	void killedBikeDropsBikeItemAndCarNothing() {
		World w = new ServerWorld();
		summon(w, "dirt_bike", 0, 1, 0).func_70097_a(DamageSource.field_76377_j, 1000);
		summon(w, "car", 0, 1, 0).func_70097_a(DamageSource.field_76377_j, 1000);
		// Both vehicles die and leave the world. Only the bike's item entity remains, so the car
		// drops nothing.
		assertEquals(1, w.entities.size());
		assertSame(BikeItemItem.item, ((ItemEntity) w.entities.get(0)).func_92059_d().func_77973_b());
	}

	@Test
	void missingColorReadsAsZero() {
		KartEntity.CustomEntity k = kart(new ServerWorld(), 0);
		k.setColor(5);
		k.func_70020_e(new CompoundNBT());
		assertEquals(0, k.getColor());
	}
}
