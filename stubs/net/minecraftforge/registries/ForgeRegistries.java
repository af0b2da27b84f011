// Stand-in for Forge 31's net.minecraftforge.registries.ForgeRegistries: the entity, item and sound registries, with the vanilla sounds the mod names.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final ForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);

	static {
		for (String sound : new String[]{"block.lever.click", "entity.generic.hurt", "entity.generic.death"})
			SOUND_EVENTS.registerAll(new SoundEvent(new ResourceLocation(sound)));
	}
}
