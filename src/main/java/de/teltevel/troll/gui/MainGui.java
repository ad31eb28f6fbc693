/*
 * Builds and serves a 36-slot chest menu for the troll features. Every player interaction rebuilds
 * the menu. It opens only when the held item is a cookie named the color code plus Trollmenu and
 * the player is op or has varo.gommemode. A click in an inventory with that same title is
 * cancelled and mapped by slot to a game mode switch or to a command the player performs, so the
 * command side does its own checks and replies. The layout and the click handler are linked only
 * by slot numbers, so moving an item means changing both.
 */
package de.teltevel.troll.gui;

import de.cuuky.varo.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainGui implements Listener {

	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The title must match the string the click handler compares, because that title is the
		// only link between clicks and this menu.
		Inventory inventory = Bukkit.createInventory(null, 4 * 9, Main.getColorCode() + "Trollmenu");

		ItemStack grass = new ItemStack(Material.GRASS);
		ItemStack stick = new ItemStack(Material.STICK);
		ItemStack potion = new ItemStack(Material.POTION);
		ItemStack tnt = new ItemStack(Material.TNT);
		ItemStack iron_axe = new ItemStack(Material.IRON_AXE);
		ItemStack ice = new ItemStack(Material.ICE);
		ItemStack redstone = new ItemStack(Material.REDSTONE);
		ItemStack stone_button = new ItemStack(Material.STONE_BUTTON);
		// Data value 15 selects the pane colour used as filler.
		ItemStack black_glass = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);

		ItemMeta grassMeta = grass.getItemMeta();
		grassMeta.setDisplayName("§7Kreativmodus");
		ArrayList<String> grassLore = new ArrayList<String>();
		grassLore.add(Main.getColorCode() + "Versetzt dich in den Kreativmodus");
		grassMeta.setLore(grassLore);
		grass.setItemMeta(grassMeta);

		ItemMeta stickMeta = stick.getItemMeta();
		ArrayList<String> stickLore = new ArrayList<String>();
		stickLore.add(Main.getColorCode() + "Eigene Nahkampfangriffe stoßen deinen Gegner zurück");
		stickMeta.setDisplayName("§7Rückstoß");
		stickMeta.setLore(stickLore);
		stick.setItemMeta(stickMeta);

		ItemMeta potionMeta = potion.getItemMeta();
		ArrayList<String> potionLore = new ArrayList<String>();
		potionLore.add(Main.getColorCode() + "Mache dich für deine Gegner Unsichtbar");
		potionMeta.setDisplayName("§7Unsichtbar");
		potionMeta.setLore(potionLore);
		potion.setItemMeta(potionMeta);

		ItemMeta tntMeta = tnt.getItemMeta();
		ArrayList<String> tntLore = new ArrayList<String>();
		tntLore.add(Main.getColorCode() + "Erschafe einen TNT Regen");
		tntMeta.setDisplayName("§7TNT Regen");
		tntMeta.setLore(tntLore);
		tnt.setItemMeta(tntMeta);

		ItemMeta ironAxeMeta = iron_axe.getItemMeta();
		ArrayList<String> ironAxeLore = new ArrayList<String>();
		ironAxeLore.add(Main.getColorCode() + "Big Mac bann den weg!");
		ironAxeMeta.setDisplayName("§7Fakeban");
		ironAxeMeta.setLore(ironAxeLore);
		iron_axe.setItemMeta(ironAxeMeta);

		ItemMeta iceMeta = ice.getItemMeta();
		ArrayList<String> iceLore = new ArrayList<String>();
		iceLore.add(Main.getColorCode() + "Friere einen Gegner ein");
		iceMeta.setDisplayName("§7Freeze");
		iceMeta.setLore(iceLore);
		ice.setItemMeta(iceMeta);

		ItemMeta redstoneMeta = redstone.getItemMeta();
		ArrayList<String> redstoneLore = new ArrayList<String>();
		redstoneLore.add(Main.getColorCode() + "§mFEHLER 403 SERVER WILL MAY CRASH");
		redstoneMeta.setDisplayName("§7FakeError");
		redstoneMeta.setLore(redstoneLore);
		redstone.setItemMeta(redstoneMeta);

		ItemMeta blackGlassMeta = black_glass.getItemMeta();
		// The display name is only a colour code, so the filler pane shows no visible name.
		blackGlassMeta.setDisplayName("§0");
		black_glass.setItemMeta(blackGlassMeta);

		ItemMeta stoneButtonMeta = stone_button.getItemMeta();
		stoneButtonMeta.setDisplayName("§4Zurück");
		stone_button.setItemMeta(stoneButtonMeta);

		// The outer loop makes just one pass, because the inner loop reuses i and leaves it at 36.
		// Slots 0 to 6 hold the tools, slot 31 holds the back button and the other slots from 7 to
		// 35 hold glass.
		for (int i = 0; i < (9 * 4); i++) {

			if (i == 0) {
				inventory.setItem(0, grass);
				inventory.setItem(1, stick);
				inventory.setItem(2, potion);
				inventory.setItem(3, tnt);
				inventory.setItem(4, iron_axe);
				inventory.setItem(5, ice);
				inventory.setItem(6, redstone);
				inventory.setItem(31, stone_button);

				// Fill the remaining slots with glass, keeping the back button at 31
				for (i = 7; i < 9 * 4; i++) {
					if (i == 31) {
						inventory.setItem(i, stone_button);
					} else {
						inventory.setItem(i, black_glass);
					}
				}

			}
		}

		// The menu is built on every interaction before these checks run, even when nothing is
		// held. The display-name null check keeps items without a custom name from reaching the
		// string compare.
		if (e.getItem() != null) {
			if (e.getItem().getType() == Material.COOKIE) {
				if (e.getItem().getItemMeta().getDisplayName() != null) {
					if (e.getItem().getItemMeta().getDisplayName()
							.equalsIgnoreCase(Main.getColorCode() + "Trollmenu")) {
						if (p.isOp() || p.hasPermission("varo.gommemode")) {
							p.openInventory(inventory);
						} else {
							p.sendMessage(Main.getColorCode() + "Dazu bist du nicht berechtigt!");
						}
					}
				}
			}
		}
	}

	@EventHandler
	public static void onClick(InventoryClickEvent e) {
		// The cast happens before the null checks, and every later step relies on the clicker
		// being a player.
		Player p = (Player) e.getWhoClicked();
		if (e.getClickedInventory() == null)
			return;
		if (e.getWhoClicked() == null)
			return;
		if (e.getSlotType() == null)
			return;
		if (e.getCurrentItem() == null)
			return;
		if (e.getAction() == null)
			return;

		if (e.getClickedInventory() != null) {
			// Because matching is by title, any inventory with this exact title gets the slot
			// handling below.
			if (e.getClickedInventory().getName().equals(Main.getColorCode() + "Trollmenu")) {
				// Every menu slot is below 36, so clicks there are cancelled, which keeps items
				// from being taken, and a sound confirms the click.
				if (e.getSlot() < (9 * 4)) {
					e.setCancelled(true);
					p.playSound(p.getLocation(), Sound.CLICK, 10, 1);
				}
				// Creative switches to survival through gamemode 0. Survival, adventure and
				// spectator all switch to creative through gamemode 1.
				if (e.getSlot() == 0) {
					if (p.getGameMode() == GameMode.CREATIVE) {
						p.performCommand("gamemode 0");
						p.closeInventory();
					} else if (p.getGameMode() == GameMode.SURVIVAL) {
						p.closeInventory();
						p.performCommand("gamemode 1");
					} else if (p.getGameMode() == GameMode.ADVENTURE) {
						p.closeInventory();
						p.performCommand("gamemode 1");
					} else if (p.getGameMode() == GameMode.SPECTATOR) {
						p.closeInventory();
						p.performCommand("gamemode 1");
					}
				}
				// Each slot runs its command as the player, so that command supplies its own
				// permission checks and replies. Slot 1 runs knockback with no name, which toggles
				// the clicker's own flag. Slot 31 only closes the menu.
				if (e.getSlot() == 3) {
					p.performCommand("troll tnt");	
					p.closeInventory();
				} else if (e.getSlot() == 31) {
					p.closeInventory();
				} else if (e.getSlot() == 2) {
					p.performCommand("vanish");	
					p.closeInventory();
				}else if (e.getSlot() == 1) {
					p.performCommand("troll knockback");
					p.closeInventory();
				}else if (e.getSlot() == 5) {
					p.performCommand("freeze");
					p.closeInventory();
				}else if (e.getSlot() == 4) {
					p.performCommand("troll fakeban");
					p.closeInventory();
				}else if (e.getSlot() == 6) {
					p.performCommand("troll fakeerror");
					p.closeInventory();
				}
			}
		}
	}
}
