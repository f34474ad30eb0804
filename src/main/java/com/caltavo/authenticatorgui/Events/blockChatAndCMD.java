/*
 * Cancels chat messages and commands from any player whose name is not in a shared set, and sends
 * that player the configured "noauth" text. Names enter the set through a GUI click in
 * whitelistAuthGUI and leave it on join in openAuthGUI.
 */
package com.caltavo.authenticatorgui.Events;

import com.caltavo.authenticatorgui.Main;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

public class blockChatAndCMD implements Listener {
	
	Plugin pl = Main.getPlugin(Main.class);
	/**
	 * The set is concurrent because chat events fire off the main thread while the join and click
	 * handlers change it on the main thread.
	 */
	static Set<String> whitelistPlayer = ConcurrentHashMap.newKeySet();
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		if(!whitelistPlayer.contains(p.getName())) {
			String config_noauth = pl.getConfig().getString("noauth");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noauth));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onPlayerCommand(PlayerCommandPreprocessEvent e) {
		
		Player p = e.getPlayer();
		
		if(!whitelistPlayer.contains(p.getName())) {
			String config_noauth = pl.getConfig().getString("noauth");
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', config_noauth));
			e.setCancelled(true);
		}
	}

}
