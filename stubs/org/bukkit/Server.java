// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public Map<String, Command> commands = new HashMap<>();
	Map<String, Player> players = new HashMap<>();
	List<Listener> listeners = new ArrayList<>();

	public Player getPlayer(String name) {
		// Exact-name lookup giving null if absent, while Bukkit's getPlayer matches a
		// case-insensitive name prefix.
		return players.get(name);
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String key : yml.stringPropertyNames()) {
			if (yml.getProperty(key).isEmpty()) {
				server.commands.put(key, new Command());
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.server = server;
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			if (words[0].equals("join")) {
				server.players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
			} else if (words[0].equals("pickup")) {
				PlayerPickupItemEvent event = new PlayerPickupItemEvent(server.getPlayer(words[1]));
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						// Every @EventHandler method is invoked whatever its event type, unlike
						// Bukkit, which matches the parameter type.
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				System.out.println(words[1] + (event.isCancelled() ? " can't pick up the item" : " picks up the item"));
			} else {
				CommandSender sender = words[0].equals("console") ? new CommandSender("console", true) : server.getPlayer(words[0]);
				String label = words[1].substring(1);
				Command command = server.commands.get(label);
				command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
	}
}
