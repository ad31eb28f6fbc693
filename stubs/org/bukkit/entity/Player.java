// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	public GameMode gameMode = GameMode.SURVIVAL;
	public final Location location = new Location();
	public final Inventory inventory = new Inventory(this, 36, "Inventory");
	public Inventory open;
	public Vector velocity;
	public Sound sound;
	public String kickReason;

	public Player(String name, boolean op) {
		super(name);
		this.op = op;
		Bukkit.online.add(this);
		log(op ? "joined as operator" : "joined");
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Ignores op here; in Bukkit an op also holds every permission that is not set or registered
	 * otherwise.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		log("game mode " + mode);
	}

	public Location getLocation() {
		return location;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		log("velocity " + velocity);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		this.sound = sound;
		log("hears " + sound);
	}

	public void kickPlayer(String reason) {
		kickReason = reason;
		Bukkit.online.remove(this);
		log("kicked: " + reason);
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		log("opened " + inventory);
	}

	public void closeInventory() {
		open = null;
		log("closed the inventory");
	}

	/**
	 * Always returns true here; Bukkit returns false for an unknown command.
	 */
	public boolean performCommand(String line) {
		log("issued server command: /" + line);
		StandInServer.dispatch(this, line);
		return true;
	}
}
