// Stand-in for the Minecraft server, which is not rebuilt here: it loads the plugin that plugin.yml names
// and runs the server's own commands that this project uses.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
	public static final Map<String, String> description = new HashMap<>();
	public static final Map<String, Command> commands = new HashMap<>();
	public static final CommandSender console = new CommandSender("CONSOLE");

	// Reads plugin.yml: its top-level values, and the names under commands:; then starts its main class.
	public static void load() throws Exception {
		BufferedReader in = new BufferedReader(new InputStreamReader(
				StandInServer.class.getResourceAsStream("/plugin.yml"), StandardCharsets.UTF_8));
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

	public static void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		String name = description.get("name");
		Command command = commands.get(words[0].toLowerCase());
		if (command != null)
			command.execute(sender, words[0], args);
		else if (words[0].equals("gamemode"))
			((Player) sender).setGameMode(GameMode.values()[Integer.parseInt(args[0])]);
		else if (words[0].matches("ver(sion)?"))
			sender.sendMessage(args[0].equalsIgnoreCase(name) ? name + " version " + description.get("version")
					: "This server is not running any plugin by that name.");
		else
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
	}
}
