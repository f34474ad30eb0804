/*
 * A click on the configured auth item adds the player's name to the shared set, cancels the click
 * so the item stays put, and closes the inventory. A click on the fill item is only cancelled.
 */
package com.caltavo.authenticatorgui.Events;

import com.caltavo.authenticatorgui.GUI.AuthenticatorGUIItem;
import com.caltavo.authenticatorgui.Main;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.Plugin;

public class whitelistAuthGUI implements Listener {
	
	Plugin pl = Main.getPlugin(Main.class);
	Set<String> whitelistPlayer = blockChatAndCMD.whitelistPlayer;
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		// clicks outside the inventory carry no item
		if(e.getCurrentItem() == null) {
			return;
		}
		
		// ItemStack equality compares type, amount, data and meta, so this only matches a stack
		// built from the same config values, in any inventory.
		if(e.getCurrentItem().equals(AuthenticatorGUIItem.authItemStack())) {
			// The name is added before closeInventory so the close handler in openAuthGUI sees it
			// and does not reopen the GUI.
			whitelistPlayer.add(p.getName());
			e.setCancelled(true);
			p.closeInventory();
		} else if (e.getCurrentItem().equals(AuthenticatorGUIItem.fillItemStack())) {
			e.setCancelled(true);
		}
		
	}

}
