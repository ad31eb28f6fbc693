// Stand-in for the Minecraft server: loads the plugin that plugin.yml names, reads happenings from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static final Map<String, String> description = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();
	public static final CommandSender console = new CommandSender("CONSOLE");

	// plugin.yml: its top-level values, and the command names under commands:
	public static void load() throws Exception {
		// Reads only top-level values and command names; the server also reads per-command fields
		// such as usage and permission.
		BufferedReader in = new BufferedReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/plugin.yml")));
		String section = "";
		for (String line; (line = in.readLine()) != null;) {
			String key = line.trim().split(":")[0];
			if (!line.startsWith(" "))
				description.put(section = key, line.substring(line.indexOf(':') + 1).trim());
			else if (section.equals("commands") && line.matches("  \\S.*"))
				commands.put(key, new Command());
		}
		((JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
	}

	public static void main(String[] args) throws Exception {
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				handle(line);
			} catch (Exception e) {
				System.out.println("Cannot do '" + line + "': " + e);
			}
	}

	// Gives the player who joined, or the event called.
	public static Object handle(String line) throws Exception {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join"))
			return new Player(w[1], w.length > 2 && w[2].equals("op"));
		String rest = String.join(" ", Arrays.copyOfRange(w, 1, w.length));
		if (w[0].equals("console")) {
			dispatch(console, rest.substring(1));
			return null;
		}
		Player p = online(w[0]);
		if (rest.startsWith("/"))
			p.performCommand(rest.substring(1));
		else if (w[1].equals("look")) {
			p.location.yaw = Float.parseFloat(w[2]);
			p.location.pitch = Float.parseFloat(w[3]);
		} else if (w[1].equals("use"))
			return Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, p.inventory.getItem(Integer.parseInt(w[2]))));
		else if (w[1].equals("click")) {
			InventoryClickEvent e = Bukkit.getPluginManager().callEvent(
					new InventoryClickEvent(p, p.open != null ? p.open : p.inventory, Integer.parseInt(w[2])));
			p.log(e.isCancelled() ? "click cancelled" : "click not cancelled");
			return e;
		} else if (w[1].equals("hit"))
			return Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(p, online(w[2])));
		else
			throw new IllegalArgumentException("no such happening");
		return null;
	}

	private static Player online(String name) {
		Player p = Bukkit.getPlayerExact(name);
		if (p == null)
			throw new IllegalArgumentException(name + " is not online");
		return p;
	}

	/**
	 * Runs gamemode and ver without the permission checks the server applies. Here gamemode takes
	 * only a number and always targets the sender, and ver needs an argument, where the server's
	 * version command names its own version without one.
	 */
	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		String name = description.get("name");
		Command command = commands.get(words[0].toLowerCase());
		if (command != null)
			command.execute(sender, words[0], args);
		else if (words[0].equals("gamemode"))
			((Player) sender).setGameMode(GameMode.values()[Integer.parseInt(args[0])]);
		else if (words[0].matches("ver(sion)?") && args[0].equalsIgnoreCase(name))
			sender.sendMessage(name + " version " + description.get("version"));
		else
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
