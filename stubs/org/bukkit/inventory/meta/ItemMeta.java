// Stand-in for the Bukkit API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public ItemMeta copy() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		// Lore list shared; Bukkit's clone copies it.
		copy.lore = lore;
		return copy;
	}
}
