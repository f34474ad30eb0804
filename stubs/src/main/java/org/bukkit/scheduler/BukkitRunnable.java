// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public void runTaskLater(Plugin plugin, long ticks) {
		Bukkit.getServer().tasks.put(this, Bukkit.getServer().tick + ticks);
	}
}
