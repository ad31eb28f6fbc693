// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Players only, and not cancellable, unlike Bukkit's event.
 */
public class EntityDamageByEntityEvent {
	private final Player damager, entity;

	public EntityDamageByEntityEvent(Player damager, Player entity) {
		this.damager = damager;
		this.entity = entity;
	}

	public Player getDamager() {
		return damager;
	}

	public Player getEntity() {
		return entity;
	}
}
