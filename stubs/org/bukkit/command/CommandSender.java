// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	private final String name;
	/**
	 * Bukkit's senders keep no list of received messages.
	 */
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
