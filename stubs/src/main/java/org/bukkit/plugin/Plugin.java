// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class Plugin {

	FileConfiguration config;

	public Logger getLogger() {
		return Logger.getLogger(Bukkit.getServer().name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(Bukkit.getServer().name, getClass().getResourceAsStream("/config.yml"));
	}

	/**
	 * Unlike Bukkit, this fails with NullPointerException unless getConfig or reloadConfig ran
	 * first.
	 */
	public void saveConfig() {
		config.save();
	}
}
