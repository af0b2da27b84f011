/*
 * Sortid-52 element that makes a plain item named kart_item. Its lower id places it ahead of
 * bike_item in the item registry.
 */
package net.peltarex.natescars.item;

import net.minecraft.item.Item;
import net.peltarex.natescars.NatesCarsModElements;

@NatesCarsModElements.ModElement.Tag
public class KartItemItem extends NatesCarsModElements.ModElement {
	public static Item item = null;

	public KartItemItem(NatesCarsModElements instance) {
		super(instance, 52);
	}

	@Override
	public void initElements() {
		item = new Item(new Item.Properties()).setRegistryName("kart_item");
		elements.items.add(() -> item);
	}
}
