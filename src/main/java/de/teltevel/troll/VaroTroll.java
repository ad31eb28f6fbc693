/*
 * On enable, binds the troll command to MainCommand and registers MainGui and KnockBack for
 * events; getCommand gives null unless plugin.yml declares troll.
 */
package de.teltevel.troll;

import de.teltevel.troll.commands.MainCommand;
import de.teltevel.troll.gui.MainGui;
import de.teltevel.troll.listener.KnockBack;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VaroTroll extends JavaPlugin {
	@Override
	public void onEnable() {
		getCommand("troll").setExecutor(new MainCommand());
		Bukkit.getPluginManager().registerEvents(new MainGui(), this);
		Bukkit.getPluginManager().registerEvents(new KnockBack(), this);
	}
}
