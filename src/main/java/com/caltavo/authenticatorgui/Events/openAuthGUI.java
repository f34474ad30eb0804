/*
 * Keeps the authenticator GUI in front of players who have not passed it. Each join clears the
 * player's name and opens the GUI after 20 ticks. Closing any inventory while not in the set
 * reopens the GUI a tick later.
 */
package com.caltavo.authenticatorgui.Events;

import com.caltavo.authenticatorgui.GUI.AuthenticatorGUI;
import com.caltavo.authenticatorgui.Main;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class openAuthGUI implements Listener {
	
	Plugin pl = Main.getPlugin(Main.class);
	Set<String> whitelistPlayer = blockChatAndCMD.whitelistPlayer;
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		// Because a join clears the name, a player must click again after every rejoin.
		whitelistPlayer.remove(p.getName());
		
		new BukkitRunnable() {
			
			public void run() {
				p.openInventory(AuthenticatorGUI.authGUI());
			}
		}.runTaskLater(pl, 20);
		
	}
	
	@EventHandler
	public void onInventoryClose(InventoryCloseEvent e) {
		
		Player p = (Player) e.getPlayer();
		
		if(!whitelistPlayer.contains(p.getName())) {
			new BukkitRunnable() {
				
				public void run() {
					p.openInventory(AuthenticatorGUI.authGUI());
				}
			}.runTaskLater(pl, 1);
		}
	}

}
