// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerPickupItemEvent {
	private final Player player;
	private boolean cancelled;

	/**
	 * Carries no item, unlike Bukkit's pickup event.
	 */
	public PlayerPickupItemEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public boolean isCancelled() {
		return cancelled;
	}
}
