/*
 * Shared set-up for the tests. Its static block loads the mod and posts the entity, item and model
 * registry events once, when the first test class extending it is initialised, and then fills
 * RENDERERS. The registries are static, so every test class sees this single registration. The
 * helpers build scenes on top of it.
 */
package net.peltarex.natescars;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.peltarex.natescars.entity.KartEntity;

public abstract class ModFixture {
	static final String[] TYPES = {"car", "kart", "dirt_bike"};
	static final EntityRendererManager RENDERERS = new EntityRendererManager();

	static {
		try {
			FMLJavaModLoadingContext.loadMod(NatesCarsMod.class);
		} catch (Exception e) {
			// A checked failure must be wrapped to leave a static initializer. The class then
			// fails to initialise, and later uses of it throw NoClassDefFoundError.
			throw new ExceptionInInitializerError(e);
		}
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new ModelRegistryEvent());
		RenderingRegistry.loadEntityRenderers(RENDERERS);
	}

	static EntityType<?> type(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("nates_cars:" + name));
	}

	@SuppressWarnings("unchecked")
	static <T extends MobEntity> T summon(World w, String name, double x, double y, double z) {
		// The cast is unchecked. If the named type builds something other than T, the
		// ClassCastException only appears at the caller's assignment.
		T e = (T) type(name).func_200721_a(w);
		e.func_70107_b(x, y, z);
		e.func_213386_a(w, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
		w.func_217376_c(e);
		return e;
	}

	static KartEntity.CustomEntity kart(World w, double velocity) {
		KartEntity.CustomEntity k = summon(w, "kart", .5, 1, .5);
		data(k).func_74780_a("velocity", velocity);
		return k;
	}

	static void floor(World w, Block b) {
		// Covers x and z from -2 to 2: 25 blocks at y 0, including the kart's own column and the
		// one ahead of it.
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				w.func_175656_a(new BlockPos(x, 0, z), b.func_176223_P());
	}

	static void stoneFloor(World w) {
		floor(w, Blocks.field_150348_b);
	}

	static CompoundNBT data(Entity e) {
		return e.getPersistentData();
	}
}
