// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	// Only a command that plugin.yml declares; else null.
	public Command getCommand(String name) {
		return StandInServer.commands.get(name);
	}
}
