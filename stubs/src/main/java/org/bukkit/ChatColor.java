// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replace(alt, '\u00a7');
	}
}
