/*
 * Handles the /antipickup command for players: no argument or "help" prints the command list,
 * "credits" prints a credits block, and "toggle" flips the sender, or a named online player, in
 * the plugin's shared players collection. The pickup listener reads that same collection, so
 * membership blocks item pickup. Console senders are turned away before any argument is read.
 */
package me.AmiT177.antipickup.cmds;

import me.AmiT177.antipickup.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmd_antipickup implements CommandExecutor{
	
	/**
	 * Supplies the prefix, the nopermcmd text, the server and the players collection shared with
	 * the pickup listener.
	 */
	public main plugin;
	
	public cmd_antipickup(main instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
	    // Checked first because every later branch casts the sender to Player.
	    if (!(sender instanceof Player)) {
	        sender.sendMessage("You must to be player");
	        return true;
	      }
		final Player p = (Player) sender;
	    
	    // Shows the same list as "help"; this branch also keeps args[0] from being read on an
	    // empty array.
	    if (args.length == 0) {
	    	p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");
	    	p.sendMessage(ChatColor.AQUA + "Command List:");
	    	p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "help");
	    	p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "toggle");
	    	p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "toggle" + ChatColor.RED +" target");
	    	p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "credits");
	    	p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");
	     } else if (args[0].equalsIgnoreCase("help")) {
    	 p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");
    	 p.sendMessage(ChatColor.AQUA + "Command List:");
    	 p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "help");
    	 p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "toggle");
    	 p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "toggle" + ChatColor.RED +" target");
    	 p.sendMessage(ChatColor.GOLD + "/antipickup " + ChatColor.GRAY + "credits");
    	 p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");
	     } else if (args[0].equalsIgnoreCase("credits")) {
    	 p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");
	     p.sendMessage(ChatColor.GOLD + "AntiPickup" + ChatColor.GRAY + " - " + ChatColor.GREEN + "Made by ExampleDev");
    	 p.sendMessage(ChatColor.GREEN + "====" + plugin.prefix + ChatColor.GREEN + "====");

    	 } else if (args[0].equalsIgnoreCase("toggle")) {
             // Here args holds at least "toggle", so this means exactly one argument and acts on
             // the sender.
             if (args.length <= 1) {	
            	 // Self toggle and target toggle use separate permission nodes, so a player can
            	 // hold one without the other.
            	 if(!p.hasPermission("antipickup.cmd.toggle")) {
            		 p.sendMessage(plugin.nopermcmd);
            		 return false;
            	 }
            		 // Membership is the toggle state: present means pickup is blocked, so
            		 // removing re-enables pickup.
            		 if(plugin.players.contains(p)) {
            			 plugin.players.remove(p);
            			 p.sendMessage(plugin.prefix + ChatColor.YELLOW + "AntiPickup is now disabled! You can pickup items now!");
            		 } else {
            			 plugin.players.add(p);
            			 p.sendMessage(plugin.prefix + ChatColor.GREEN + "AntiPickup is now enabled! You cant pickup items now!");
            		 }
             } else {
            	 if(!p.hasPermission("antipickup.cmd.toggle.target")) {
            		 p.sendMessage(plugin.nopermcmd);
            		 return false;
            	 }
            	 			// Looks up args[1] among online players; null means no match.
            	 			Player target  = plugin.getServer().getPlayer(args[1]);
            	 			if(target == null) {
            	 				p.sendMessage(plugin.prefix + ChatColor.RED + "ERROR: " + ChatColor.YELLOW + args[1] + ChatColor.RED + " is offline");
            	 				return true;
            	 			} else if(plugin.players.contains(target)) {
          	 			     plugin.players.remove(target);
            	 			 p.sendMessage(plugin.prefix + ChatColor.RED + target.getName() + ChatColor.GRAY + "'s" + ChatColor.YELLOW + " Antipickup disabled! " + ChatColor.RED + target.getName() + ChatColor.YELLOW +" can pickup items now!");
            	 		} else {
            				 plugin.players.add(target);
            				 p.sendMessage(plugin.prefix + ChatColor.RED + target.getName() + ChatColor.GRAY + "'s" + ChatColor.GREEN + " Antipickup enabled! " + ChatColor.RED + target.getName() + ChatColor.GREEN +" cant pickup items now!");
            			 }
             }
    	 }
		 // Reached by every branch without an early return, including an unrecognized first
		 // argument, which sends no message.
		 return false;
	}
}
