// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.StandInServer;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public void onEnable() {
	}

	public Command getCommand(String name) {
		return StandInServer.commands.get(name);
	}
}
