/*
 * Cancels item pickup for any player found in the plugin's shared players collection, which the
 * antipickup command toggles; everyone else picks up normally.
 */
package me.AmiT177.antipickup.listeners;

import me.AmiT177.antipickup.main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class listener_pickup implements Listener {
	
	public main plugin;
	
	public listener_pickup(main main_instance) {
		plugin = main_instance;
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		if(plugin.players.contains(e.getPlayer())) {
			e.setCancelled(true);
			return;
		}
	}

}
