/*
 * Drives the plugin end to end through StandInServer. The class loads plugin.yml and enables the
 * plugin once, then each test feeds text lines and checks the messages, items, velocity and game
 * mode left on the stub players. Players stay in the static online list across tests, and JUnit
 * does not fix their order, so each test uses names of its own.
 */
package de.teltevel.troll;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import de.cuuky.varo.Main;

import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.StandInServer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class VaroTrollTest {
	@BeforeClass
	public static void load() throws Exception {
		StandInServer.load();
	}

	// Gives what the last line made.
	static Object run(String... lines) throws Exception {
		// Null when no lines are given; each result replaces the one before, and command and look
		// lines give null.
		Object made = null;
		for (String line : lines)
			made = StandInServer.handle(line);
		return made;
	}

	static Player join(String line) throws Exception {
		return (Player) run("join " + line);
	}

	static String last(CommandSender s) {
		return s.messages.get(s.messages.size() - 1);
	}

	static void assertVelocity(double x, double z, Player p) {
		// A null velocity throws NullPointerException instead of failing the assertion; the 1e-9
		// tolerance absorbs rounding such as cos of 90 degrees.
		assertArrayEquals(new double[] { x, 0, z }, new double[] { p.velocity.x, p.velocity.y, p.velocity.z }, 1e-9);
	}

	@Test
	public void trollGivesCookieAndHelpToPermittedPlayersOnly() throws Exception {
		Player op = join("T1a op"), other = join("T1b"), permitted = join("T1c");
		permitted.permissions.add("varo.gommemode");
		run("T1a /troll", "T1b /troll", "T1c /troll", "console /troll");
		assertEquals(Main.getColorCode() + "Trollmenu", op.inventory.getItem(0).getItemMeta().getDisplayName());
		assertEquals(5, op.messages.size());
		assertTrue(last(StandInServer.console).contains("Nur Spieler"));
		assertTrue(last(other).endsWith("nicht berechtigt!"));
		assertNull(other.inventory.getItem(0));
		assertEquals(COOKIE, permitted.inventory.getItem(0).getType());
	}

	@Test
	public void tntGivesTheTntItem() throws Exception {
		Player p = join("T2 op");
		run("T2 /troll tnt");
		assertEquals(Main.getColorCode() + "TNT Regen", p.inventory.getItem(0).getItemMeta().getDisplayName());
		assertTrue(last(p).contains("TNT REGEN"));
	}

	@Test
	public void knockbackSwitchesOwnOrOthers() throws Exception {
		Player p = join("T3a op");
		join("T3b");
		run("T3a /troll knockback");
		assertTrue(last(p).endsWith("§aaktiviert"));
		run("T3a /troll knockback");
		assertTrue(last(p).endsWith("§cdeaktiviert"));
		// T3a switches knockback on for T3b, so T3b's hit on T3a pushes T3a.
		run("T3a /troll knockback T3b", "T3b hit T3a");
		assertNotNull(p.velocity);
		// T3 names no one, because getPlayerExact matches the whole name and ignores only case.
		run("T3a /troll knockback T3");
		assertTrue(last(p).endsWith("nicht online!"));
	}

	@Test
	public void hitPushesTheWayTheAttackerFacesWhileKnockbackIsOn() throws Exception {
		Player p = join("T4a op"), victim = join("T4b");
		run("T4b hit T4a");
		assertNull(p.velocity);
		run("T4a /troll knockback", "T4a hit T4b");
		// Yaw 0 and pitch 0 give direction (0, 0, 1) in the stub Location, which is expected here
		// at length 5.
		assertVelocity(0, 5, victim);
		run("T4a look 90 0", "T4a hit T4b");
		// Yaw 90 gives (-sin 90°, 0, cos 90°) = (-1, 0, about 6e-17), so the push is (-5, 0, about
		// 3e-16).
		assertVelocity(-5, 0, victim);
		victim.velocity = null;
		run("T4a /troll knockback", "T4a hit T4b");
		assertNull(victim.velocity);
	}

	@Test
	public void fakebanKicksWithTheBanText() throws Exception {
		Player p = join("T5a op"), victim = join("T5b");
		run("T5a /troll fakeban T5b");
		assertTrue(victim.kickReason.contains("You have been banned"));
		// Kicking removes the player from Bukkit.online, so later loops over online players skip
		// T5b.
		assertFalse(Bukkit.online.contains(victim));
		assertTrue(last(p).contains("gekickt"));
		run("T5a /troll fakeban");
		assertTrue(last(p).contains("/troll fakeban <Spieler>"));
		run("T5a /troll fakeban T5");
		assertTrue(last(p).endsWith("nicht online!"));
	}

	@Test
	public void fakeerrorFloodsEveryOnlinePlayer() throws Exception {
		Player p = join("T6 op");
		run("T6 /troll fakeerror");
		assertTrue(last(p).contains("OpenGL Error"));
		// Covers players left online by every test run before this one, so each must hold exactly
		// 49990 copies of the line.
		for (Player each : Bukkit.online)
			assertEquals(49990, Collections.frequency(each.messages, last(p)));
	}

	@Test
	public void cookieOpensTheMenuForPermittedPlayersOnly() throws Exception {
		Player p = join("T7 op");
		// The cookie took slot 0 and the TNT item took slot 1, so using slot 1 must open no menu.
		run("T7 /troll", "T7 /troll tnt", "T7 use 1");
		assertNull(p.open);
		run("T7 use 0");
		assertEquals(Main.getColorCode() + "Trollmenu", p.open.getName());
		// Expected menu: slots 0 to 6 hold these items, slot 31 a stone button, and every other of
		// the 36 slots a glass pane.
		Object[] items = { GRASS, STICK, POTION, TNT, IRON_AXE, ICE, REDSTONE };
		for (int i = 0; i < 36; i++)
			assertEquals(i < 7 ? items[i] : i == 31 ? STONE_BUTTON : STAINED_GLASS_PANE, p.open.getItem(i).getType());
		p.open = null;
		p.op = false;
		run("T7 use 0");
		assertNull(p.open);
		assertTrue(last(p).endsWith("nicht berechtigt!"));
	}

	@Test
	public void menuClicksAreCancelledAndRunTheirJob() throws Exception {
		Player p = join("T8 op");
		// Menu slot 3 holds TNT; the click is cancelled, plays CLICK, puts TNT into slot 1 behind
		// the cookie and closes the menu.
		assertTrue(((InventoryClickEvent) run("T8 /troll", "T8 use 0", "T8 click 3")).isCancelled());
		assertEquals(Sound.CLICK, p.sound);
		assertEquals(TNT, p.inventory.getItem(1).getType());
		assertNull(p.open);
		run("T8 use 0", "T8 click 1");
		assertTrue(last(p).endsWith("§aaktiviert"));
		run("T8 use 0", "T8 click 0");
		assertEquals(GameMode.CREATIVE, p.gameMode);
		run("T8 use 0", "T8 click 0");
		assertEquals(GameMode.SURVIVAL, p.gameMode);
		run("T8 use 0", "T8 click 31");
		assertNull(p.open);
		// With no menu open the click lands in the player's own inventory and is not cancelled.
		assertFalse(((InventoryClickEvent) run("T8 click 0")).isCancelled());
	}
}
