/*
 * Plugin entry point: enabling binds the antipickup command and registers the pickup listener,
 * handing both this instance so they can reach the message prefixes and the players list.
 */
package me.AmiT177.antipickup;

import java.util.ArrayList;

import me.AmiT177.antipickup.cmds.cmd_antipickup;
import me.AmiT177.antipickup.listeners.listener_pickup;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

	public String prefix = ChatColor.GOLD + "[AntiPickup] ";
	public String nopermcmd = prefix + ChatColor.RED + "You don't have permission!";
	public ArrayList<Player> players = new ArrayList<Player>();

	@Override
	public void onEnable() {
		getCommand("antipickup").setExecutor(new cmd_antipickup(this));
		getServer().getPluginManager().registerEvents(new listener_pickup(this), this);
	}
}
