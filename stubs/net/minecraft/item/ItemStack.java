// Stand-in for Minecraft 1.15.2's net.minecraft.item.ItemStack: an item; the count is not kept.
package net.minecraft.item;

public final class ItemStack {
	private final Item item;

	public ItemStack(Item item, int count) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}
}
