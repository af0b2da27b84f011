/*
 * Entry class of mod nates_cars. Its constructor builds every element, which fills the supplier
 * lists, and subscribes the mod to the mod event bus. Each handler then resolves one list's
 * suppliers and registers the results, in sort-id order, when its registry event is posted.
 */
package net.peltarex.natescars;

import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("nates_cars")
public class NatesCarsMod {
	public final NatesCarsModElements elements;

	public NatesCarsMod() {
		elements = new NatesCarsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}
}
