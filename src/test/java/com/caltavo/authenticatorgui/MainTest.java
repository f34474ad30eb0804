/*
 * Runs the plugin on the shared static server by feeding it console lines, then checks what each
 * player is told and which menu they hold. The server is loaded once, after the old config file is
 * deleted, so enabling writes that file fresh. Each test uses its own player name, so
 * authentication left over from another test cannot leak in.
 */
package com.caltavo.authenticatorgui;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.junit.BeforeClass;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class MainTest {

	static final String NOAUTH = "§cAuthenticate in the menu first.";
	static final String USAGE = "§eUsage: /authenticatorgui [reload]";
	static final Path CONFIG = Paths.get("plugins/AuthenticatorGUI/config.yml");
	static final Server server = Bukkit.getServer();

	@BeforeClass
	public static void enable() throws Exception {
		Files.deleteIfExists(CONFIG);
		server.load();
	}

	static void answers(String expected, String line) throws Exception {
		// The player is the line's second word, so "chat cy hi" reads cy's messages; clearing
		// first means only the reply to this one line is compared.
		List<String> seen = server.player(line.split(" ")[1]).seen;
		seen.clear();
		server.line(line);
		assertEquals(expected, String.join("\n", seen));
	}

	static void authenticate(String name) throws Exception {
		server.line("join " + name);
		// The menu opens on the twentieth tick after joining, and slot 13 holds the authenticate
		// item.
		server.tick(20);
		server.line("click " + name + " 13");
	}

	@Test
	public void enablingWritesTheDefaults() throws Exception {
		Object defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		assertEquals(defaults, new Yaml().load(Files.newInputStream(CONFIG)));
	}

	@Test
	public void joiningOpensTheMenuUntilTheAuthItemIsClicked() throws Exception {
		server.line("join ann");
		server.tick(19);
		assertEquals(null, server.player("ann").open);
		server.tick(1);
		Inventory menu = server.player("ann").open;
		assertEquals("§8Authenticate, 27", menu.title + ", " + menu.getSize());
		for (int i = 0; i < 27; i++) {
			// Slot 13 is the middle of three rows of nine: row 1, column 4, so 9 + 4.
			assertEquals(i == 13 ? "EMERALD x1 data 0 §aAuthenticate [§7Click to play]" : "STAINED_GLASS_PANE x1 data 15   []", menu.getItem(i).toString());
		}
		// An empty reply on slot 0 means the click was cancelled, since an uncancelled click on an
		// item replies "takes"; slot -999 holds no item at all.
		answers("", "click ann 0");
		answers("", "click ann -999");
		server.line("close ann");
		// The tick lets the closed menu open again before the click, so the close is the only
		// reply.
		server.tick(1);
		answers("closes §8Authenticate", "click ann 13");
	}

	@Test
	public void chatIsRefusedUntilAuthenticatedAgainAfterJoining() throws Exception {
		answers(NOAUTH, "chat cy hi");
		authenticate("cy");
		answers("<cy> hi", "chat cy hi");
		// Joining again drops the earlier authentication.
		server.line("join cy");
		answers(NOAUTH, "chat cy hi");
	}

	@Test
	public void commandsAreRefusedUntilAuthenticatedThenShowTheUsage() throws Exception {
		answers(NOAUTH, "chat dee /authenticatorgui");
		authenticate("dee");
		answers(USAGE, "chat dee /authenticatorgui");
		answers(USAGE, "chat dee /authenticatorgui foo");
	}

	@Test
	public void reloadNeedsThePermissionAndReadsTheChangedFile() throws Exception {
		authenticate("fay");
		answers("§cNo permission.", "chat fay /authenticatorgui reload");
		byte[] saved = Files.readAllBytes(CONFIG);
		// The file holds & colour codes that reach players as §, so this replace changes the usage
		// line.
		Files.write(CONFIG, new String(saved).replace("&eUsage", "&eNow").getBytes());
		server.line("op fay");
		answers("§aReloading.", "chat fay /authenticatorgui reload");
		answers("§eNow: /authenticatorgui [reload]", "chat fay /authenticatorgui");
		// Restores the file and reloads it, so other tests see the original text.
		Files.write(CONFIG, saved);
		server.line("chat fay /authenticatorgui reload");
	}
}
