// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class Inventory {
	private final Player holder;
	private final ItemStack[] items;
	private final String title;

	public Inventory(Player holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/**
	 * Takes the first empty slot only; Bukkit also merges matching stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (items[i] == null) {
				items[i] = item;
				holder.log("received item " + i + " " + item);
				return;
			}
	}

	@Override
	public String toString() {
		String s = title;
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				s += ", " + i + " " + items[i];
		return s;
	}
}
