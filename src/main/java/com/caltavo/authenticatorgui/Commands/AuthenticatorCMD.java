/*
 * Handles /authenticatorgui: "reload" re-reads config.yml for senders holding
 * authenticatorgui.reload, and any other call replies with the configured usage text. Each reply
 * is read from the live config at call time, with & colour codes turned into chat colours.
 */
package com.caltavo.authenticatorgui.Commands;

import com.caltavo.authenticatorgui.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class AuthenticatorCMD implements Listener,CommandExecutor {
	
	/**
	 * This is resolved when onEnable constructs the executor, by which time the plugin instance is
	 * registered.
	 */
	Plugin pl = Main.getPlugin(Main.class);
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (cmd.getName().equalsIgnoreCase("authenticatorgui")) {
			
			if(args.length == 0) {
				String config_usage = pl.getConfig().getString("usage");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_usage));
			} else if (args[0].equalsIgnoreCase("reload")) {
				if(sender.hasPermission("authenticatorgui.reload")) {
					pl.getLogger().info("Reloading config.yml");
					String config_reload = pl.getConfig().getString("reload");
					// The reload reply is sent before reloadConfig runs, so its text comes from
					// the old config.
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_reload));
					pl.reloadConfig();
					pl.getLogger().info("Done!");
				} else {
					String config_noperm = pl.getConfig().getString("noperm");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noperm));
				}
				
			} else {
				String config_usage = pl.getConfig().getString("usage");
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config_usage));
			}
			
		}
		
		// Returning true on every path stops Bukkit from echoing the usage string in plugin.yml.
		return true;
	}

}
