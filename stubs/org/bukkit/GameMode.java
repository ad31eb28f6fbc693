// Stand-in for the Bukkit server API.
package org.bukkit;

// In the order of the numbers that /gamemode takes.
public enum GameMode {
	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
