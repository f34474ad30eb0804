/*
 * Builds a new GUI inventory on each call. The auth item is placed at gui.auth.slot first, then
 * every slot still empty gets the fill item, so the auth slot is never overwritten.
 */
package com.caltavo.authenticatorgui.GUI;

import com.caltavo.authenticatorgui.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

public class AuthenticatorGUI implements Listener {
	
	static Plugin pl = Main.getPlugin(Main.class);
	
	public static Inventory authGUI() {
		
		int config_guisize = pl.getConfig().getInt("gui.size");
		String config_guititle = pl.getConfig().getString("gui.title");
		
		// gui.size must be a size Bukkit accepts for chest inventories, a multiple of 9. Every &
		// in the title becomes §.
		Inventory inv = Bukkit.createInventory(null, config_guisize, config_guititle.replace("&", "§"));
		
		int config_guiauthslot = pl.getConfig().getInt("gui.auth.slot");
		inv.setItem(config_guiauthslot, AuthenticatorGUIItem.authItemStack());
		
		for(int i=0; i < inv.getSize(); i++) {
			
			if(inv.getItem(i) == null || (inv.getItem(i).getType().equals(Material.AIR))) {
				inv.setItem(i, AuthenticatorGUIItem.fillItemStack());
			}
			
		}
		
		return inv;
	
	}

}
