/*
 * Runs the mod the way the game would and prints each result. It registers the mod, summons a car,
 * kart and dirt bike, seats a player, drives the kart, copies it to a client world and has the
 * player hit all three. Registration has to come first, because summon finds each type by name in
 * the entity registry.
 */
package example;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.peltarex.natescars.NatesCarsMod;
import net.peltarex.natescars.entity.KartEntity;

/** Plays the host's part on the stand-in: loads the mod through its @Mod class, then summons, rides, drives and hits its vehicles. */
public class NatesCarsExample {
	public static void main(String[] args) throws Exception {
		// The mod's constructor builds every element and registers the mod on this bus, so the two
		// registry posts below reach its handlers.
		FMLJavaModLoadingContext.loadMod(NatesCarsMod.class);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		bus.post(new ModelRegistryEvent());
		System.out.println("entities: " + ForgeRegistries.ENTITIES.getKeys());
		System.out.println("items: " + ForgeRegistries.ITEMS.getKeys());
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);

		ServerWorld world = new ServerWorld();
		// A 26 by 26 layer at y 0, from -5 to 20 on both axes. It is stone except at x 16 to 20,
		// which use the swim test's block.
		for (int x = -5; x <= 20; x++)
			for (int z = -5; z <= 20; z++)
				world.func_175656_a(new BlockPos(x, 0, z), (x > 15 ? Blocks.field_150355_j : Blocks.field_150348_b).func_176223_P());
		// The vehicles stand four blocks apart on z, at (0.5, 1, 0.5), (0.5, 1, 4.5) and (0.5, 1,
		// 8.5), so all of them rest on stone.
		MobEntity car = summon(world, "car", 0), kart = summon(world, "kart", 4), bike = summon(world, "dirt_bike", 8);
		for (MobEntity vehicle : new MobEntity[]{car, kart, bike}) {
			ResourceLocation texture = renderers.func_78713_a(vehicle).func_110775_a(vehicle);
			// A location such as nates_cars:textures/kart_7.png becomes
			// /assets/nates_cars/textures/kart_7.png. The leading slash makes Class.getResource
			// search from the class-path root.
			boolean found = NatesCarsExample.class.getResource("/assets/" + texture.toString().replace(':', '/')) != null;
			System.out.println(vehicle.func_200600_R().getRegistryName() + " texture: " + texture + (found ? " (found)" : " (missing)"));
		}
		System.out.println("kart colour: " + ((KartEntity.CustomEntity) kart).getColor() + ", created colour: " + kart.getPersistentData().func_74769_h("color"));

		PlayerEntity player = new PlayerEntity(world);
		world.func_217376_c(player);
		System.out.println("right-click answered " + kart.func_184230_a(player, Hand.MAIN_HAND) + ", riders: " + kart.func_184188_bt().size()
				+ (kart.func_184188_bt().contains(player) ? " (the player)" : ""));

		// The kart's tick reads these persistent keys. Braking with steerAxis 1 at turn speed 2 is
		// the drift case that CarTickProcedureTest checks.
		kart.getPersistentData().func_74780_a("velocity", 40);
		kart.getPersistentData().func_74780_a("turn_speed", 2);
		kart.getPersistentData().func_74780_a("steerAxis", 1);
		kart.getPersistentData().func_74757_a("isBraking", true);
		for (int tick = 1; tick <= 3; tick++) {
			kart.func_70071_h_();
			System.out.printf("tick %d: kart at (%.3f, %.3f, %.3f), velocity %.2f%n", tick, kart.func_226277_ct_(), kart.func_226278_cu_(), kart.func_226281_cx_(),
					kart.getPersistentData().func_74769_h("velocity"));
		}

		World client = new World(true);
		// Handling the spawn packet against a client world gives a new kart there, of the same
		// type and at the same position.
		MobEntity clientKart = (MobEntity) FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) kart.func_213297_N(), client);
		// The copy needs its own velocity: at 40, a client tick records an engine sound, which the
		// print shows.
		clientKart.getPersistentData().func_74780_a("velocity", 40);
		clientKart.func_70071_h_();
		System.out.println("client copy: " + clientKart.getClass().getName() + " of " + clientKart.func_200600_R().getRegistryName() + ", client sounds: " + client.sounds);

		// Each hit of 1 names the player as its cause. The tests expect such a hit to remove the
		// vehicle on a server world.
		for (MobEntity vehicle : new MobEntity[]{car, kart, bike})
			vehicle.func_70097_a(DamageSource.func_76365_a(player), 1);
		System.out.println("particles: " + world.particles);
		System.out.println("sounds: " + world.sounds);
		for (MobEntity vehicle : new MobEntity[]{car, kart, bike})
			System.out.println(vehicle.func_200600_R().getRegistryName() + (world.entities.contains(vehicle) ? " still in the world" : " removed"));
	}

	/** Summons a vehicle the way /summon does. */
	private static MobEntity summon(ServerWorld world, String name, double z) {
		MobEntity vehicle = (MobEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("nates_cars:" + name)).func_200721_a(world);
		vehicle.func_70107_b(0.5, 1, z + 0.5);
		// Uses reason COMMAND. The tests expect this step to leave a colour from 0 to 15 in
		// persistent data.
		vehicle.func_213386_a(world, new DifficultyInstance(), SpawnReason.COMMAND, null, null);
		world.func_217376_c(vehicle);
		return vehicle;
	}
}
