/*
 * Plugin entry point that registers the command executor, then the listeners, then writes
 * config.yml defaults. Listeners read config only when events fire, so loading config after
 * registering them does not affect them.
 */
package com.caltavo.authenticatorgui;

import com.caltavo.authenticatorgui.Commands.AuthenticatorCMD;
import com.caltavo.authenticatorgui.Events.blockChatAndCMD;
import com.caltavo.authenticatorgui.Events.openAuthGUI;
import com.caltavo.authenticatorgui.Events.whitelistAuthGUI;
import com.caltavo.authenticatorgui.GUI.AuthenticatorGUI;
import com.caltavo.authenticatorgui.GUI.AuthenticatorGUIItem;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		
		getLogger().info("Loading Commands...");
        // getCommand returns null unless plugin.yml declares "authenticatorgui".
        getCommand("authenticatorgui").setExecutor(new AuthenticatorCMD());
      	getLogger().info("Done!");
      	
      	getLogger().info("Loading Events...");
      	Bukkit.getServer().getPluginManager().registerEvents(new AuthenticatorGUI(), this);
      	Bukkit.getServer().getPluginManager().registerEvents(new AuthenticatorGUIItem(), this);
      	Bukkit.getServer().getPluginManager().registerEvents(new openAuthGUI(), this);
      	Bukkit.getServer().getPluginManager().registerEvents(new whitelistAuthGUI(), this);
      	Bukkit.getServer().getPluginManager().registerEvents(new blockChatAndCMD(), this);
      	getLogger().info("Done!");
      	
      	getLogger().info("Loading config.yml");
      	loadConfig();
      	getLogger().info("Done!");
		
	}
	
	public void loadConfig() {
		// copyDefaults(true) adds any keys missing from the user's file using the config.yml
		// bundled in the jar, keeping values the user has set. saveConfig then writes the merged
		// result to the data folder.
		getConfig().options().copyDefaults(true);
        saveConfig();
	}

}
