/*
 * Handles the troll command for players who are op or hold varo.gommemode. With no arguments it
 * hands out the menu cookie and prints the usage lines; otherwise the first argument, compared
 * without case, picks a subcommand. The knockback subcommand toggles per-player flags in the
 * static knockback map, which lasts beyond any single call. The menu listener reaches these
 * subcommands by making the player run them as commands, so its clicks pass the same checks as
 * typed commands.
 */
package de.teltevel.troll.commands;

import de.cuuky.varo.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainCommand implements CommandExecutor {
	/**
	 * Maps a player name to whether super knockback is on. A missing name counts as off, and
	 * entries are never removed here, so they stay after a player leaves.
	 */
	public static HashMap<String, Boolean> knockback = new HashMap<String, Boolean>();
	/**
	 * Ignores name and returns the whole shared map, not a single entry.
	 */
	public HashMap Knockbackgetter(String name) {
		return knockback;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only players get past this check, because later steps use an inventory and the sender's
		// own name. The console gets a message and true, so no usage text is shown.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.getPrefix() + "§cNur Spieler koennen diesen Command ausfuehren");
			return true;
		}
		Player p = (Player) sender;
		// Uses the same permission test as the menu listener, so the cookie and the command allow
		// the same players.
		if (!(p.isOp() || p.hasPermission("varo.gommemode"))) {
			p.sendMessage(Main.getColorCode() + "Dazu bist du nicht berechtigt!");
			return true;
		}
		if (args.length == 0) {
			ItemStack menuItem = new ItemStack(Material.COOKIE);

			menuItem.getItemMeta().setDisplayName(Main.getColorCode() + "Trollmenu");
			// The meta is fetched, renamed and stored back with setItemMeta. The name must stay
			// exactly the color code plus Trollmenu, because the interact listener matches that
			// string to open the menu.
			ItemMeta itemMeta = menuItem.getItemMeta();
			itemMeta.setDisplayName(Main.getColorCode() + "Trollmenu");
			menuItem.setItemMeta(itemMeta);
			menuItem.setAmount(1);

			p.getInventory().addItem(menuItem);
			p.sendMessage(Main.getPrefix()
					+ Main.getColorCode() + "/troll fakeban <Spieler>§8: §7Kicke jemanden mit einer Ban Nachricht");
			p.sendMessage(Main.getPrefix()
					+ Main.getColorCode() + "/troll knockback (Spieler)§8: §7Aktviere einen Super Knockback");
			p.sendMessage(Main.getPrefix()
					+ Main.getColorCode() + "/troll tnt§8: §7Gebe dir das TNT-Regen Item");
			p.sendMessage(Main.getPrefix()
					+ Main.getColorCode() + "/troll fakeerror§8: §7Schicke eine 'Fake Error' Nachricht");

			p.sendMessage(Main.getPrefix()
					+ Main.getColorCode() + "/ver VaroTroll§8: §7Zeige dir die Aktuelle Plugin Version an");
		}else if (args[0].equalsIgnoreCase("tnt")){
			ItemStack tntItem = new ItemStack(Material.TNT);
			tntItem.getItemMeta().setDisplayName(Main.getColorCode() + "TNT Regen");
			ItemMeta itemMeta = tntItem.getItemMeta();
			itemMeta.setDisplayName(Main.getColorCode() + "TNT Regen");
			p.sendMessage(Main.getPrefix() + "§7Du hast das " + Main.getColorCode() +"TNT REGEN §7Item erhalten");
			tntItem.setItemMeta(itemMeta);
			tntItem.setAmount(1);

			p.getInventory().addItem(tntItem);
		}else if(args[0].equalsIgnoreCase("knockback")) {
			if(args.length == 2) {
				// The exact lookup returns null for a player who is not online, which leads to the
				// not-online reply.
				Player tp = Bukkit.getPlayerExact(args[1]);
				if(tp != null) {
					if(args[1].equalsIgnoreCase(tp.getName())) {
						// Toggle rule: a stored true becomes false, while a missing entry or a
						// stored false becomes true. For example, the first call stores true, the
						// second stores false and the third stores true again.
						if(knockback.containsKey(tp.getName()) && knockback.get(tp.getName())) {
							if(knockback.get(tp.getName())) {
								knockback.put(tp.getName(), false);
								p.sendMessage(Main.getPrefix()+"§7Der "+Main.getColorCode()+"Super Knockback §7wurde fuer "+Main.getColorCode() + tp.getName() +" §cdeaktiviert");
							}
						}else {
							knockback.put(tp.getName(), true);
							p.sendMessage(Main.getPrefix()+"§7Der "+Main.getColorCode()+"Super Knockback §7wurde fuer "+Main.getColorCode() + tp.getName() +" §aaktiviert");
						}
					}
				}else {
					p.sendMessage(Main.getPrefix()+"§cDieser Spieler ist nicht online!");
				}
			}else if(args.length == 1) {
				if(knockback.containsKey(p.getName()) && knockback.get(p.getName())) {
					if(knockback.get(p.getName())) {
						knockback.put(p.getName(), false);
						p.sendMessage(Main.getPrefix()+"§7Der "+Main.getColorCode()+"Super Knockback §7wurde §cdeaktiviert");
					}
				}else {
					knockback.put(p.getName(), true);
					p.sendMessage(Main.getPrefix()+"§7Der "+Main.getColorCode()+"Super Knockback §7wurde §aaktiviert");
				}
			}
		}else if(args[0].equalsIgnoreCase("fakeban")) {
			// Needs exactly one target name. The menu's slot 4 runs this command without a name,
			// which lands in the usage reply below.
			if(args.length == 2) {
				Player tp = Bukkit.getPlayerExact(args[1]);
				if(tp != null) {
					if(args[1].equalsIgnoreCase(tp.getName())) {

						sender.sendMessage(Main.getPrefix() + "§7Du hast "+Main.getColorCode()+tp.getName()+" §7gekickt!");
						// The kick disconnects the target and shows this text as the reason. No
						// ban is recorded here, so the player can rejoin.
						tp.kickPlayer("§4You have been banned from all Varo-Servers! \n§cReason: §fScamming\n§cDuration: §f1000 years  \n§cDescription: §fGomme kiddies gescammt D: \n§cUnban here: §fhttps://varoplugin.de/onlyfans/");
					}
				}else {
					p.sendMessage(Main.getPrefix()+"§cDieser Spieler ist nicht online!");
				}
			}else {
				p.sendMessage(Main.getPrefix()
						+ Main.getColorCode() + "/troll fakeban <Spieler>§8: §7Kicke jemanden mit einer Ban Nachricht");
			}
		}else if(args[0].equalsIgnoreCase("fakeerror")) {
			// The loop runs from 10 to 49999, so the message is broadcast 49,990 times to every
			// online player within this single call.
			for(int i = 10; i < 50000; i++) {
				Bukkit.broadcastMessage("§eOpenGL Error§f: 187 (Invalid value) \n§c§lPLEASE RESTART YOUR GAME!!!");
			}
		}
		return true;
	}
}
