// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	public static final List<Player> online = new ArrayList<>();
	private static final PluginManager pluginManager = new PluginManager();

	public static Player getPlayerExact(String name) {
		for (Player p : online)
			if (p.getName().equalsIgnoreCase(name))
				return p;
		return null;
	}

	/**
	 * Sends only to online players and returns nothing; Bukkit also reaches the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player p : online)
			p.sendMessage(message);
	}

	public static Inventory createInventory(Player holder, int size, String title) {
		return new Inventory(holder, size, title);
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}
}
