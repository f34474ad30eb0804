// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

	public Player player;
	boolean cancelled;

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
