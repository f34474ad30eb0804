// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	final String name;
	public boolean op;
	public Inventory open;
	public final List<String> seen = new ArrayList<>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		seen.add(message);
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Grants any permission just when op is set, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("opens " + inventory.title);
	}

	public void closeInventory() {
		sendMessage("closes " + open.title);
		open = null;
	}
}
