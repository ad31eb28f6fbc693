// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	public enum SlotType {
		CONTAINER
	}

	public enum InventoryAction {
		PICKUP_ALL
	}

	private final Player whoClicked;
	private final Inventory inventory;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player whoClicked, Inventory inventory, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getClickedInventory() {
		return inventory;
	}

	/**
	 * Always CONTAINER here; Bukkit reports the clicked slot's type.
	 */
	public SlotType getSlotType() {
		return SlotType.CONTAINER;
	}

	public ItemStack getCurrentItem() {
		return inventory.getItem(slot);
	}

	/**
	 * Always PICKUP_ALL here, whatever the click.
	 */
	public InventoryAction getAction() {
		return InventoryAction.PICKUP_ALL;
	}

	public int getSlot() {
		return slot;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
