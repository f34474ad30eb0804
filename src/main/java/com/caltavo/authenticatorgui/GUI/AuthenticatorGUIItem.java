/*
 * Builds the auth and fill item stacks from the gui.auth and gui.fill config sections. Config is
 * read anew on each call, so the stacks follow a reload. whitelistAuthGUI recognises clicks by
 * equality with a freshly built stack, so the GUI contents and that check rely on the same config
 * values.
 */
package com.caltavo.authenticatorgui.GUI;

import com.caltavo.authenticatorgui.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class AuthenticatorGUIItem implements Listener {
	
		static Plugin pl = Main.getPlugin(Main.class);
	
		public static ItemStack authItemStack() {
			
			String config_guiauthmaterial = pl.getConfig().getString("gui.auth.material");
			int config_guiauthmaterialdata = pl.getConfig().getInt("gui.auth.data");
			int config_guiauthmaterialammount = pl.getConfig().getInt("gui.auth.ammount");
			
			// Material.valueOf throws IllegalArgumentException when gui.auth.material is not a
			// Material constant name. The data value is cast to short as the stack's damage value,
			// and a missing amount reads as 0.
			ItemStack authItem = new ItemStack(Material.valueOf(config_guiauthmaterial), config_guiauthmaterialammount, (short) config_guiauthmaterialdata);
			ItemMeta meta_authItem = authItem.getItemMeta();
			
			String config_guiauthdisplayname = pl.getConfig().getString("gui.auth.displayname");
			// translateAlternateColorCodes converts & only when a colour or format code follows
			// it, unlike the plain replace used on the lore.
			meta_authItem.setDisplayName(ChatColor.translateAlternateColorCodes('&', config_guiauthdisplayname));
			
			List<String> config_guiauthlore = pl.getConfig().getStringList("gui.auth.lore");
			List<String> config_newguiauthlore = new ArrayList<String>();
			for(String s : config_guiauthlore) {
				// Every & becomes §, so "Click &aHere" turns into "Click §aHere". A missing lore
				// list reads as empty, giving no lore.
				config_newguiauthlore.add(s.replace("&", "§"));
			}
			meta_authItem.setLore(config_newguiauthlore);
			
			authItem.setItemMeta(meta_authItem);
			return authItem;
		}
		
		public static ItemStack fillItemStack() {
			
			String config_guifillmaterial = pl.getConfig().getString("gui.fill.material");
			int config_guifillmaterialdata = pl.getConfig().getInt("gui.fill.data");
			int config_guifillmaterialammount = pl.getConfig().getInt("gui.fill.ammount");
			
			// This is built the same way as authItemStack, with keys under gui.fill.
			ItemStack fillItem = new ItemStack(Material.valueOf(config_guifillmaterial), config_guifillmaterialammount, (short) config_guifillmaterialdata);
			ItemMeta meta_fillItem = fillItem.getItemMeta();
			
			String config_guifilldisplayname = pl.getConfig().getString("gui.fill.displayname");
			meta_fillItem.setDisplayName(ChatColor.translateAlternateColorCodes('&', config_guifilldisplayname));
			
			List<String> config_guifilllore = pl.getConfig().getStringList("gui.fill.lore");
			List<String> config_newguifilllore = new ArrayList<String>();
			for(String s : config_guifilllore) {
				config_newguifilllore.add(s.replace("&", "§"));
			}
			meta_fillItem.setLore(config_newguifilllore);
			
			fillItem.setItemMeta(meta_fillItem);
			return fillItem;
		}

}
