// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public final class Bukkit {

	static final Server server = new Server();

	public static Server getServer() {
		return server;
	}

	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}
}
