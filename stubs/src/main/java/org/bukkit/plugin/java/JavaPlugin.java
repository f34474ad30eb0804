// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin {

	/**
	 * Casts the one loaded plugin, whatever type is asked.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(Bukkit.getServer().plugin);
	}

	public abstract void onEnable();

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
}
