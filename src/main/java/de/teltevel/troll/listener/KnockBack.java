/*
 * Launches an entity hit by a damager whose name maps to true in MainCommand.knockback, pushing it
 * the way the damager faces.
 */
package de.teltevel.troll.listener;

import de.teltevel.troll.commands.MainCommand;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class KnockBack implements Listener {

    @EventHandler
    public static void onAttack(EntityDamageByEntityEvent e) {
        // The null check comes first, because unboxing a missing Boolean entry would throw.
        if(MainCommand.knockback.get(e.getDamager().getName()) != null  && MainCommand.knockback.get(e.getDamager().getName())) {
            // The velocity is replaced, not added to: the damager's facing direction is a unit
            // vector, so this sets a speed of 5.
            e.getEntity().setVelocity(e.getDamager().getLocation().getDirection().multiply(5));


        }
    }

}
