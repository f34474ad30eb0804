// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.inventory;

public class Inventory {

	final ItemStack[] items;
	public final String title;

	/**
	 * Accepts any size, unlike Bukkit's createInventory, which rejects sizes that are not a
	 * multiple of nine.
	 */
	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
