// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	COOKIE, TNT, GRASS, STICK, POTION, IRON_AXE, ICE, REDSTONE, STONE_BUTTON, STAINED_GLASS_PANE
}
