// Stand-in for the Bukkit server API.
// Also the console; each happening prints one line naming the sender and is kept for tests.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	public final List<String> messages = new ArrayList<>();

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		log("received message: " + message);
	}

	public void log(String happening) {
		System.out.println(name + " " + happening);
	}
}
