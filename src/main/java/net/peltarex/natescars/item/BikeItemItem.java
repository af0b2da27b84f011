/*
 * Sortid-56 element whose initElements makes a plain item named bike_item, keeps it in the static
 * field and queues a supplier that returns it.
 */
package net.peltarex.natescars.item;

import net.minecraft.item.Item;
import net.peltarex.natescars.NatesCarsModElements;

@NatesCarsModElements.ModElement.Tag
public class BikeItemItem extends NatesCarsModElements.ModElement {
	public static Item item = null;

	public BikeItemItem(NatesCarsModElements instance) {
		super(instance, 56);
	}

	@Override
	public void initElements() {
		item = new Item(new Item.Properties()).setRegistryName("bike_item");
		elements.items.add(() -> item);
	}
}
