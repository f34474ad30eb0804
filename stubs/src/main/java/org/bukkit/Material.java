// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public enum Material {
	AIR, EMERALD, STAINED_GLASS_PANE
}
